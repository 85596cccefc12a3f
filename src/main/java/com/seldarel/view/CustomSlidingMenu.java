/*
 * Turns a horizontal scroll view into a side menu. Its single LinearLayout child holds the menu at
 * index 0 and the content at index 1, and scroll x 0 means open while slideDistance means closed.
 * onMeasure sizes both children from the screen width, and onLayout starts the view closed. The
 * touch methods decide when the scroll view may take a swipe and snap to one end on release, and
 * onScrollChanged scales, fades and shifts both children from the scroll fraction. The open flag
 * holds the intended end state and is set before any smooth scroll finishes.
 */
package com.seldarel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.nineoldandroids.view.ViewHelper;
import com.seldarel.util.LogUtils;
import com.seldarel.R;

/**
 * 自定义的左边栏展开和关闭逻辑实现
 */
public class CustomSlidingMenu extends HorizontalScrollView
{
	/** 屏幕宽度 */
	private int					screenWidth;
	/** 菜单（左边栏）滑动的距离 */
	private int					slideDistance;
	/**
	 * 菜单（左边栏）贴边时最大显示宽度的一半
	 */
	private int					halfSlideDistance;
	/** 菜单打开时右侧留出的宽度 */
	private int					menuWidth;
	/** 是否计算过 */
	private boolean				measured;
	/** 菜单是打开还是关闭 */
	private boolean				open;
	/** 左边栏视图 */
	private ViewGroup			menuView;
	/** 右边内容视图 */
	private ViewGroup			contentView;
	/** 是否可以滚动 */
	private boolean				scrollable;
	/** 每次按下时的x坐标 */
	private float				downX;
	/** 每次按下时的y坐标 */
	private float				downY;
	/** 每次x轴方向的移动距离 */
	private float				xDistance;
	/** 每次y轴方向的移动距离 */
	private float				yDistance;
	/** 滚动监听事件 */
	private MenuScrollListener	scrollChangedListener;

	private final String TAG = "CustomSlidingMenu"; 
	// 以下字段用于兼容ViewPager的滑动
	private boolean	viewPagerMode	= false;
	/** 拦截区域的高度 */
	private int		interceptHeigh  = 400;   

	public CustomSlidingMenu(Context context)
	{
		this(context, null, 0);
	}

	public CustomSlidingMenu(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CustomSlidingMenu(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// 获取屏幕的宽度
		screenWidth = ScreenUtil.getScreenWidth(context);

		// Only attributes present in the XML are visited. Without a menuWidth attribute, menuWidth
		// stays 0, the 50dp default is never used, and the menu spans the full screen width.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.SlidingMenu, defStyle, 0);
		int count = a.getIndexCount();
		for(int i=0; i<count; ++i) 
		{
			int attr = a.getIndex(i);
			switch(attr)
			{
				case R.styleable.SlidingMenu_menuWidth:
					menuWidth = a.getDimensionPixelSize(attr, (int) TypedValue
							.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f,
									getResources().getDisplayMetrics()));
					break;
			}
		}
		a.recycle();// 注意回收

	}

	public boolean isOpen()
	{
		return open;
	}

	/** 打开菜单 */
	public void openMenu()
	{
		if (open)
		{
			return;
		}
		this.smoothScrollTo(0, 0);
		open = true;
	}

	/** 关闭菜单 */
	public void closeMenu()
	{
		if (!open)
		{
			return;
		}
		this.smoothScrollTo(slideDistance, 0);
		open = false;
	}

	/** 切换状态 */
	public void toggleMenu()
	{
		if (open)
		{
			closeMenu();
		} else
		{
			openMenu();
		}
	}

	public ViewGroup getContentView()
	{
		return contentView;
	}

	public int getInterceptHeigh()
	{
		return interceptHeigh;
	}

	public ViewGroup getMenuView()
	{
		return menuView;
	}

	public MenuScrollListener getScrollChangedListener()
	{
		return scrollChangedListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		boolean doIntercept = false;
		// ACTION_DOWN records the start point and still falls through to super, which needs the
		// down event to track a later drag.
		switch(ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:// 按下时重置距离
				xDistance = yDistance = 0f;
				downX = ev.getX();
				downY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:// 移动时产生滑动事件，拦截处理
				final float curX = ev.getX();
				final float curY = ev.getY();
				xDistance = Math.abs(curX - downX);
				yDistance = Math.abs(curY - downY);
				LogUtils.log(TAG, "curX - xLast=" + (curX - downX));
				LogUtils.log(TAG, "isOpen=" + open);
				LogUtils.log(TAG, "xDistance=" + xDistance);
				LogUtils.log(TAG, "yDistance=" + yDistance);
				LogUtils.log(TAG, "isViewPager=" + viewPagerMode);
				LogUtils.log(TAG, "interceptHeigh=" + interceptHeigh);
				// 如果当前菜单已经关闭，则需要屏蔽项右手势，否则会因为拦截滑动事件导致内部控件无法正常响应事件
				if (!open && curX - downX < 0)
				{
					LogUtils.log(TAG,
							"(isOpen==false)&&((curX - xLast)<0)="
									+ (!open && curX - downX < 0));
					return doIntercept;
				}
				// 如果当前菜单已经打开，则需要屏蔽项左手势，否则会因为拦截滑动事件导致内部控件无法正常响应事件
				if (open && curX - downX > 0)
				{
					return doIntercept;
				}
				// 判断是否交给内部控件处理
				boolean doOutTouch;
				// In ViewPager mode, a touch above interceptHeigh goes to the children whatever
				// its direction. Otherwise only a drag that has moved more than 10 pixels
				// vertically does. The default of 400 matches the 400-pixel square of
				// CustomViewPager.
				if (viewPagerMode)
				{
					doOutTouch = curY < interceptHeigh || yDistance > 10f;
				} else
				{
					doOutTouch = yDistance > 10f;
				}
				if (doOutTouch)
				{
					return doIntercept;
				}
				break;
		}
		doIntercept = super.onInterceptTouchEvent(ev);
		return doIntercept;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		// A layout with changed bounds jumps to the closed end without animation and marks the
		// sizes as set, which stops onMeasure from rewriting the child widths.
		if (changed)
		{
			// 隐藏菜单
			this.scrollTo(slideDistance, 0);
			measured = true;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Until the first changed layout, every measure pass re-reads the children and rewrites
		// their widths. With screenWidth 720 and menuWidth 120, slideDistance is 600, the menu is
		// 600 wide and the content 720. The content then fills the screen, and when this view is
		// screen-wide the maximum scroll is 600.
		if (!measured)
		{
			LinearLayout wrapper = (LinearLayout) getChildAt(0);
			menuView = (ViewGroup) wrapper.getChildAt(0);
			contentView = (ViewGroup) wrapper.getChildAt(1);
			slideDistance = screenWidth - menuWidth;
			halfSlideDistance = slideDistance / 2;
			// 设置左边栏的宽高和右边内容的宽度，这里主要是确保展开右边内容保持原有屏幕大小
			menuView.getLayoutParams()
					.width = slideDistance;
			contentView.getLayoutParams().width = screenWidth;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	float	startX			= 0;
	float	startY			= 0;
	float	lastOffset		= 0f;

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);
		// 计算滑动比例m，0为菜单完全打开，1为菜单完全关闭
		float m = l * 1.0f / slideDistance;
		// 设置菜单的缩放比例，形成动画渐变效果
		float f = 1.0f - (m * 0.3f);
		// With slideDistance 600 and l 300, m is 0.5: the menu scales to 0.85 with alpha 0.8 and
		// translationX 210, and the content scales to 0.9. Fully open (m 0) gives menu 1.0 and
		// content 0.8, and fully closed (m 1) gives menu 0.7 at alpha 0.6 and content 1.0.
		ViewHelper.setScaleX(menuView, f);
		ViewHelper.setScaleY(menuView, f);
		// 设置透明度
		ViewHelper.setAlpha(menuView, 0.6f + ((1 - m) * 0.4f));
		// 平移动画
		float x = m * (slideDistance) * 0.7f;
		// Scrolling moves the menu left by l while this adds back 0.7 of l, so the menu drifts
		// left at 30% of the scroll speed.
		ViewHelper.setTranslationX(menuView, x);

		// 设置动画轴心
		ViewHelper.setPivotX(contentView, 0);
		ViewHelper.setPivotY(contentView, contentView.getHeight() / 2);
		// 设置右边View的缩放比例
		float scale = 1 - ((1 - m) * 0.2f);
		ViewHelper.setScaleX(contentView, scale);
		ViewHelper.setScaleY(contentView, scale);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		boolean doTouch = true;
		switch(ev.getAction())
		{
			// ACTION_UP is consumed here without reaching super, so HorizontalScrollView's fling
			// never runs and the snap is the only motion after release.
			case MotionEvent.ACTION_UP:
			// Measured from the current end: dragging more than 30 pixels away from it switches
			// the state, and a shorter drag returns to it. With slideDistance 600, a closed menu
			// released at 580 stays closed but opens at 560, and an open menu released at 40
			// closes. The listener hears every release, even an unchanged one.
			int scrollX = this.getScrollX();
			LogUtils.log(TAG, "scrollX=" + scrollX);
			// 滑动超过30像素则切换菜单状态，否则恢复原状态
			if ((!open && scrollX > slideDistance - 30) || (open && scrollX > 30))
			{
				smoothScrollTo(slideDistance, 0);
				open = false;
			} else
			{
				smoothScrollTo(0, 0);
				open = true;
			}
			if(scrollChangedListener != null)
			{
				scrollChangedListener.onMenuStateChanged(menuView, contentView, open);
			}
			break;
			default:
				doTouch = super.onTouchEvent(ev);
		}
		return doTouch;
	}

	public void setInterceptHeigh(int interceptHeigh)
	{
		this.interceptHeigh = interceptHeigh;
	}

	public void setOpen(boolean open)
	{
		this.open = open;
	}

	/** 设置滚动监听事件 */
	public void setScrollChangedListener(MenuScrollListener scrollChangedListener)
	{
		this.scrollChangedListener = scrollChangedListener;
	}

	/** 设置是否可以滚动 */
	public void setScrollable(boolean scrollable)
	{
		this.scrollable = scrollable;
	}

	public void setViewPager(boolean isViewPager)
	{
		viewPagerMode = isViewPager;
	}
}
