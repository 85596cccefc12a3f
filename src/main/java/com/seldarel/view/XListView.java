/*
 * Extends ListView with pull-to-refresh and load-more. Position 0 is a header whose inner TextView
 * height is the pull distance, and the last row is a clickable footer. onTouchEvent resizes the
 * header on drags at the top and starts a refresh on release past refreshHeight. Coming to rest on
 * the footer, or clicking it, starts loading more. Callers end each operation with stopRefresh or
 * stopLoadMore, and the flags refreshing, loadingMore and hasMore block new requests meanwhile.
 */
package com.seldarel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 支持下拉刷新和加载更多的ListView。
 * 位置0是刷新头（header），列表项从位置1开始；最后一行是加载更多的footer。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener
{
	/** 手指移动距离与头部拉开高度的比例 */
	private static final float	PULL_RATIO			= 1.8f;

	private final LinearLayout	headerView;
	private final TextView		headerText;
	private final LinearLayout	footerView;
	private final TextView		footerText;
	/** 松开即刷新的高度，也是刷新中头部的高度 */
	private final int			refreshHeight;

	private PagingListener		pagingListener;
	/**
	 * Holds the caller's scroll listener; this view stays registered as the real one and forwards
	 * every event.
	 */
	private OnScrollListener	userScrollListener;

	private boolean				pullRefreshEnable	= true;
	private boolean				pullLoadEnable		= true;
	private boolean				refreshing;
	private boolean				loadingMore;
	/** stopLoadMore(false)后为false，不再加载更多 */
	private boolean				hasMore				= true;
	private String				refreshTime;

	/**
	 * A value of -1 means no press is being tracked; up and cancel reset it.
	 */
	private float				lastY				= -1;
	/**
	 * Set once a move has been consumed by the header, so the release must choose between refresh
	 * and collapse.
	 */
	private boolean				pulling;

	public XListView(Context context)
	{
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		float density = getResources().getDisplayMetrics().density;
		// 60dp, for example 120px at density 2.
		refreshHeight = (int) (60 * density);
		int padding = (int) (10 * density);

		// 头部：外层高度自适应，通过内层TextView的高度控制拉开的距离
		headerView = new LinearLayout(context);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		headerText.setPadding(padding, 0, padding, padding);
		// The inner height starts at 0, so the header takes no space until it is pulled.
		headerView.addView(headerText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0));
		// Passing false makes the header row neither clickable nor selectable.
		addHeaderView(headerView, null, false);

		footerView = new LinearLayout(context);
		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		footerText.setPadding(padding, padding, padding, padding);
		footerText.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startLoadMore();
			}
		});
		footerView.addView(footerText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		addFooterView(footerView, null, false);

		// Registration goes through super because the override below only stores the caller's
		// listener.
		super.setOnScrollListener(this);
		updateHeaderText(false);
		updateFooter();
	}

	public void setXListViewListener(PagingListener listener)
	{
		pagingListener = listener;
	}

	/** 是否允许下拉刷新 */
	public void setPullRefreshEnable(boolean enable)
	{
		pullRefreshEnable = enable;
		if (!enable)
		{
			// Also collapses a header that is currently open.
			setHeaderHeight(0);
		}
	}

	/** 是否显示加载更多 */
	public void setPullLoadEnable(boolean enable)
	{
		pullLoadEnable = enable;
		updateFooter();
	}

	/** 刷新结束，收起头部 */
	public void stopRefresh()
	{
		refreshing = false;
		setHeaderHeight(0);
		updateHeaderText(false);
	}

	/**
	 * 加载结束
	 * @param more 是否还可以继续加载更多
	 */
	public void stopLoadMore(boolean more)
	{
		loadingMore = false;
		hasMore = more;
		updateFooter();
	}

	/** 设置头部显示的最近刷新时间 */
	public void setRefreshTime(String time)
	{
		refreshTime = time;
		// Keeps the label that matches the current pull height while adding the new time.
		updateHeaderText(getHeaderHeight() >= refreshHeight);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l)
	{
		userScrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// 停止滚动时最后一行是footer，即滚动到了底部
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1)
		{
			// getCount includes the header and footer, so count minus 1 is the footer. For
			// example, 20 items give a count of 22 with the footer at 21.
			startLoadMore();
		}
		if (userScrollListener != null)
		{
			userScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount)
	{
		if (userScrollListener != null)
		{
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		switch(ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getRawY();
				pulling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// A move arriving without a tracked down starts from the current point, giving a
				// first delta of 0.
				if (lastY < 0)
				{
					lastY = ev.getRawY();
				}
				// Raw screen Y is used so the list's own scrolling does not distort the delta.
				float deltaY = ev.getRawY() - lastY;
				lastY = ev.getRawY();
				if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
						&& (getHeaderHeight() > 0 || deltaY > 0))
				{
					// 在顶部下拉（或上推已拉开的头部）时由头部处理，列表不滚动
					pulling = true;
					// Dividing by 1.8 turns a 90px drag into 50px of header. Dragging up shrinks
					// the header, and setHeaderHeight floors it at 0.
					setHeaderHeight((int) (getHeaderHeight() + deltaY / PULL_RATIO));
					updateHeaderText(getHeaderHeight() >= refreshHeight);
					// Keeps the header row pinned at the top while it resizes.
					setSelection(0);
					// Returning without calling super stops the list from also scrolling by this
					// drag.
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				lastY = -1;
				if (pulling)
				{
					pulling = false;
					// A cancel always collapses the header, even past the threshold.
					if (getHeaderHeight() >= refreshHeight && ev.getAction() == MotionEvent.ACTION_UP)
					{
						startRefresh();
					} else
					{
						setHeaderHeight(0);
						updateHeaderText(false);
					}
					// 取消列表自己的按下状态，避免松手时当成点击
					ev.setAction(MotionEvent.ACTION_CANCEL);
				}
				break;
		}
		// On a pulled release, super receives the event rewritten as a cancel.
		return super.onTouchEvent(ev);
	}

	private void startRefresh()
	{
		refreshing = true;
		setHeaderHeight(refreshHeight);
		headerText.setText(withTime("正在刷新..."));
		if (pagingListener != null)
		{
			// Called synchronously from the touch handler. Until stopRefresh, the header stays
			// open and both pulling and load-more stay blocked.
			pagingListener.onRefresh();
		}
	}

	private void startLoadMore()
	{
		// Repeated idle-at-bottom events or clicks cannot stack requests while one is loading or a
		// refresh runs.
		if (!pullLoadEnable || !hasMore || loadingMore || refreshing)
		{
			return;
		}
		loadingMore = true;
		updateFooter();
		if (pagingListener != null)
		{
			// loadingMore stays true, and the footer shows the loading text, until stopLoadMore.
			pagingListener.onLoadMore();
		}
	}

	private void updateHeaderText(boolean releaseToRefresh)
	{
		if (refreshing)
		{
			headerText.setText(withTime("正在刷新..."));
		} else
		{
			headerText.setText(withTime(releaseToRefresh ? "松开刷新" : "下拉刷新"));
		}
	}

	private String withTime(String state)
	{
		// Adds a second line with the last refresh time once setRefreshTime has been given a
		// non-null value.
		return refreshTime == null ? state : state + "\n最近更新：" + refreshTime;
	}

	private void updateFooter()
	{
		// When disabled only the footer text is hidden; the footer row itself stays in the list.
		footerText.setVisibility(pullLoadEnable ? View.VISIBLE : View.GONE);
		if (loadingMore)
		{
			footerText.setText("正在加载...");
		} else
		{
			footerText.setText(hasMore ? "点击加载更多" : "已全部加载");
		}
	}

	private int getHeaderHeight()
	{
		// Reads the requested layout height rather than the measured one, so it reflects
		// setHeaderHeight immediately.
		return headerText.getLayoutParams().height;
	}

	private void setHeaderHeight(int height)
	{
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerText.getLayoutParams();
		// Clamped at 0 so pushing up past closed cannot give a negative height.
		lp.height = Math.max(0, height);
		headerText.setLayoutParams(lp);
	}
}
