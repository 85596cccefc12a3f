/*
 * Drives the home screen, which has a banner pager with page dots, a featured product panel and a
 * notice strip, each filled from its own GET request whose URL is passed through
 * CacheBuster.appendTimestamp. onCreateView measures the banner size, finds the views and builds
 * the pager adapter over bannerViews. onResume schedules handler messages 0 and 1 and calls
 * refreshData, which queues the banner, product and notice requests. Listener classes in this
 * package receive the responses, write into this fragment's package-visible fields such as product
 * and noticeContent, and call showProduct or showRetry. bannerViews is shared with
 * ViewPagerAdapter and is only ever changed in place.
 */
package com.seldarel.fragment;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.adapter.ViewPagerAdapter;
import com.seldarel.modle.Banners;
import com.seldarel.modle.ProductInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.PreferenceUtils;
import com.seldarel.util.ScreenMetrics;
import com.seldarel.view.DonutProgress;
import com.d.a.b_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 主页
 */
public class HomeFragment extends Fragment implements ViewPager.OnPageChangeListener {

	private final String logTag = "Fragment1";

	/**
	 * Inflated in onCreateView and used by every findViewById in initViews and initViewPager, so
	 * both must run after the inflate.
	 */
	private View rootView;// 缓存Fragement的View

	/**
	 * 轮播图
	 */
	ViewPager viewPager;

	/**
	 * 数据适配器
	 */
	private ViewPagerAdapter pagerAdapter;

	/**
	 * 图片宽
	 */
	private int bannerWidth;

	/**
	 * 图片高
	 */
	private int bannerHeight;

	/**
	 * 装分页显示的dot的容器
	 */
	private LinearLayout dotContainer;

	/**
	 * 将图片装载到数组中
	 */
	List<View> bannerViews;

	/**
	 * 图片标题正文的那些点
	 */
	private ImageView[] dotViews;

	/**
	 * 记录当前选中位置
	 */
	int currentPage;

	private static HomeFragment instance;// 缓存Fragment引用
	/**
	 * 错误信息页面
	 */
	private RelativeLayout errorLayout;
	/**
	 * 产品滚动视图
	 */
	private LinearLayout contentLayout;

	/**
	 * 主内容框
	 */
	private LinearLayout productLayout;

	/**
	 * 首选产品名字
	 */
	private TextView productNameText;
	/**
	 * 产品投资人数
	 */
	private TextView investCountText;
	/**
	 * 年化收益率
	 */
	private TextView annualRateText;
	/**
	 * 投资周期
	 */
	private TextView horizonText;

	/**
	 * 保障
	 */
	private TextView safeguardText;
	/**
	 * 还款方式
	 */
	private TextView paymentText;
	/**
	 * 可投金额
	 */
	private TextView amountText;
	/**
	 * 投资按钮
	 */
	private Button investButton;

	/**
	 * 进度条
	 */
	private DonutProgress progressView;

	/**
	 * 获取精品产品请求
	 */
	private com.android.volley.toolbox.JsonObjectRequest productRequest;

	/**
	 * 读取轮播图请求
	 */
	private com.android.volley.toolbox.JsonObjectRequest bannerRequest;

	/**
	 * Gson解析工具
	 */
	Gson gson;

	/**
	 * 更多按钮
	 */
	private ImageView moreImage;

	/**
	 * 布局参数
	 */
	private LinearLayout.LayoutParams bannerParams;
	/**
	 * 点的布局参数
	 */
	private LinearLayout.LayoutParams dotParams;

	/**
	 * onCreateView resets this to an empty list. refreshData treats a non-empty list as already
	 * loaded and redraws from it.
	 */
	public List<Banners> banners;
	/**
	 * 产品信息
	 */
	ProductInfo product;
	/**
	 * 关闭通知
	 */
	private ImageView rightImage;

	/**
	 * 显示Notice的View布局
	 */
	RelativeLayout emptyLayout;
	/**
	 * 显示通知内容
	 */
	TextView noticeText;

	/**
	 * 通知内容
	 */
	String noticeContent;

	/**
	 * 轮播是否继续
	 */
	public static boolean loopBanners = false;

	public HomeFragment() {
		super();
	}

	/**
	 * Set to true in onCreateView and onResume and to false in onPause, so it is true only between
	 * a resume and the next pause, or before the first pause.
	 */
	public boolean resumed = true;

	/**
	 * Message 0 goes out 3000 ms after onResume(), and message 1 goes out 3 * 60 * 1000 = 180000 ms (3
	 * minutes) after it.
	 */
	int bannerDelay = 3000;
	int refreshDelay = 3 * 60 * 1000;

	/**
	 * 处理轮播
	 */
	Handler refreshHandler = new HomeCarouselHandler(this);

	private final String screenTag = "Fragment1";

	/**
	 * 加载通知
	 */
	private void loadNotice() {
		// Unlike loadProducts, no loading dialog is shown here. HomeNoticeListener shows or hides
		// emptyLayout from the reply, and HomeNoticeErrorListener hides it on failure.
		String url = "https://mapi.invest.example/system/notice";
		url = CacheBuster.appendTimestamp(url);
		// The cast on null selects the constructor that takes a JSONObject body, and a null body
		// means the GET carries no content.
		com.android.volley.toolbox.JsonObjectRequest repquest = new com.android.volley.toolbox.JsonObjectRequest(Method.GET, url, (org.json.JSONObject) null,
				new HomeNoticeListener(this),
				new HomeNoticeErrorListener(this));
		RequestManager.getInstance(getActivity()).addToRequestQueue(repquest);
	}

	/**
	 * 初始化View
	 */
	private void initViews() {
		// Each lookup assumes the id exists in home_layout. A missing id leaves the field null,
		// and the first use of that field throws, here for noticeText and otherwise later.
		errorLayout = (RelativeLayout) rootView.findViewById(R.id.error_page);
		contentLayout = (LinearLayout) rootView
				.findViewById(R.id.home_content_layout);
		productLayout = (LinearLayout) rootView
				.findViewById(R.id.product_content);
		investButton = (Button) rootView
				.findViewById(R.id.product_invest_button);
		dotContainer = (LinearLayout) rootView
				.findViewById(R.id.home_dot_layout);

		productNameText = (TextView) rootView
				.findViewById(R.id.main_product_name);
		investCountText = (TextView) rootView
				.findViewById(R.id.main_invest_person_num);
		annualRateText = (TextView) rootView
				.findViewById(R.id.main_annual_rate);
		horizonText = (TextView) rootView.findViewById(R.id.main_horizon);
		amountText = (TextView) rootView.findViewById(R.id.main_amount);

		safeguardText = (TextView) rootView.findViewById(R.id.main_safeguard);
		paymentText = (TextView) rootView.findViewById(R.id.main_payment);
		moreImage = (ImageView) rootView.findViewById(R.id.product_More_button);
		rightImage = (ImageView) rootView.findViewById(R.id.head_right_button);
		emptyLayout = (RelativeLayout) rootView
				.findViewById(R.id.home_empty_layout);
		noticeText = (TextView) rootView.findViewById(R.id.home_empty_text);
		noticeText.requestFocus();
		progressView = (DonutProgress) rootView
				.findViewById(R.id.main_tender_schedule);
	}

	/**
	 * 设置监听
	 */
	private void setListeners() {
		// Each listener keeps this fragment and reads its fields only when clicked. A click that
		// arrives before any product response has stored product will find it null.
		investButton.setOnClickListener(new HomeBuyClickListener(this));
		moreImage.setOnClickListener(new HomeMainClickListener(this));
		productLayout.setOnClickListener(new HomeDetailClickListener(this));
		rightImage.setOnClickListener(new HomeNoticeCloseListener(this));
	}

	/**
	 * 完成轮播图的初始化，添加相关组件
	 */
	private void initViewPager() {
		viewPager = (ViewPager) rootView.findViewById(R.id.vp);
		bannerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 300);
		// The 300 px height passed to the constructor is always overwritten by bannerHeight. This
		// must run after onCreateView has set bannerWidth and bannerHeight.
		bannerParams.width = bannerWidth;
		bannerParams.height = bannerHeight;

		// Each dot is 15x15 px with a 10 px margin on every side, so it takes 35 px along the row.
		dotParams = new LinearLayout.LayoutParams(15, 15);
		dotParams.setMargins(10, 10, 10, 10);

		// bannerViews is still empty at this point, because showBanners fills it later.
		pagerAdapter = new ViewPagerAdapter(bannerViews);
		viewPager.setAdapter(pagerAdapter);

	}

	/**
	 * 初始化点,同时标记为选中
	 */
	private void initDots() {
		LogUtils.log(logTag, "views.size()=" + bannerViews.size());
		// The dot array is rebuilt to match bannerViews exactly, and old dots are removed so
		// repeated refreshes do not add duplicates.
		dotViews = new ImageView[bannerViews.size()];
		dotContainer.removeAllViews();
		for (int i = 0; i < bannerViews.size(); i++) {
			// Dots are created with getActivity(), which is null once the fragment is detached, so
			// this only works while it is attached.
			ImageView dotView = new ImageView(getActivity());
			dotView.setLayoutParams(dotParams);
			dotViews[i] = dotView;
			dotContainer.addView(dotView);
		}
		// currentPage must be below the dot count to be highlighted. A value out of range leaves
		// every dot unselected.
		selectDot(currentPage);
	}

	/**
	 * 显示精品详情
	 * 
	 * @param product
	 */
	void showProduct(ProductInfo product) {
		// refreshData hides contentLayout before requesting the product, and this line makes it
		// visible again once a product arrives.
		contentLayout.setVisibility(View.VISIBLE);
		// StringBuilder.append writes a null value as the text "null" instead of throwing. The
		// same holds for the amount, safeguard and payment fields below.
		productNameText.setText(new StringBuilder().append(product.getName())
				.toString());
		// The count is wrapped in fixed text, so 12 shows as 已加入12人次.
		investCountText.setText("已加入" + product.getInvestPersonNum() + "人次");
		annualRateText.setText(product.getAnnualRate());
		horizonText.setText(product.getInvestmentHorizon());

		String statusMsg = product.getStatusMessage();
		String tenderSchedule = product.getTenderSchedule();

		// The last character is cut off before parsing, e.g. "85.5%" gives 85.5. An empty or null
		// tenderSchedule makes this throw.
		double progress = Double.parseDouble(tenderSchedule.substring(0,
				tenderSchedule.length() - 1));

		// 进度条状态，当产品进度小于100%，则可以投资，否则显示状态信息
		if (progress < 100) {
			// 可投标
			DonutProgress.inProgress = true;
			// The cast truncates, so 99.9 shows as 99.
			progressView.setProgress((int) progress);
			progressView.setStatusMessage(tenderSchedule);
		} else {
			// 不可投标
			if (!TextUtils.isEmpty(statusMsg)) {
				// This is reached only for progress of 100 or more with a non-empty statusMsg. If
				// statusMsg is empty, the donut and the static DonutProgress.inProgress flag keep
				// the values from the previous product.
				DonutProgress.inProgress = false;
				progressView.setProgress(100);
				progressView.setStatusMessage(statusMsg);
			}
		}
		// The amount gets a 元 suffix, so 5000 shows as 5000元.
		amountText.setText(new StringBuilder()
				.append(product.getAvailableAmount()).append("元").toString());
		safeguardText.setText(new StringBuilder().append(
				product.getSafeguardWay()).toString());
		paymentText.setText(new StringBuilder().append(
				product.getPaymentMethod()).toString());

		// 没有投标才能被点击
		if (product.getStatus() == 1 && progress < 100) {
			// 可以点击
			investButton.setClickable(true);
			// Both conditions must hold. Status 1 with progress 99.5 enables the button, while
			// status 1 at 100, or any other status, disables it.
			investButton.setBackgroundResource(R.drawable.investing);
			investButton.setText("立即投资");
		} else {
			// 不能点击
			investButton.setClickable(false);
			investButton.setBackgroundResource(R.drawable.end);
			// When disabled, the button text is the same status message that the donut may show.
			investButton.setText(product.getStatusMessage());
		}
	}

	/**
	 * 轮播图设置
	 * 
	 * @param banners
	 */
	void showBanners(List<Banners> banners) {
		try {
			bannerViews.clear();
			// A null or empty list still produces one placeholder banner, so bannerViews never
			// ends up empty after this call.
			if (banners == null || banners.size() <= 0) {
				ImageView banner = new ImageView(getActivity());
				banner.setLayoutParams(bannerParams);
				banner.setBackgroundResource(R.drawable.banner);
				bannerViews.add(banner);
			} else {
				for (int i = 0; i < banners.size(); i++) {
					// The image URL is what gets loaded, while the action URL is what the click
					// opens, each banner through its own HomeImageClickListener.
					String imageUrl = banners.get(i).getImageUrl();
					String url = banners.get(i).getActionUrl();
					// 可能存在轮播图
					ImageView banner = new ImageView(getActivity());
					banner.setScaleType(ImageView.ScaleType.FIT_XY);
					banner.setLayoutParams(bannerParams);
					RequestManager
							.getInstance(getActivity())
							.loadImage(banner, imageUrl, R.drawable.default_image,
									R.drawable.error_image);
					bannerViews.add(banner);
					banner.setOnClickListener(new HomeImageClickListener(
							this, url));
				}
			}
			// bannerViews is cleared and refilled in place, because it is the list given to
			// ViewPagerAdapter in initViewPager.
			pagerAdapter.notifyDataSetChanged();
			// The page listener is set again on every call. The setter replaces the previous one,
			// so onPageSelected is not registered twice.
			viewPager.setOnPageChangeListener(this);
			// Resetting to 0 before initDots makes the first dot the highlighted one.
			currentPage = 0;
			initDots();
			// Any exception in this block is dropped, so the pager and dots keep whatever state
			// they had reached.
			viewPager.setCurrentItem(currentPage);
		} catch (Exception e) {
		}
	}

	/**
	 * 选中指定位置的点
	 * 
	 * @param postion
	 */
	private void selectDot(int postion) {
		// Exactly one dot gets dot_focused when postion is in range, and all the others are reset
		// to dot_normal, which clears the old highlight. dotViews is null until initDots has run.
		for (int i = 0; i < dotViews.length; i++) {
			if (i == postion) {
				dotViews[i].setBackgroundResource(R.drawable.dot_focused);
			} else {
				dotViews[i].setBackgroundResource(R.drawable.dot_normal);
			}
		}
	}

	/**
	 * 加载页面的精品产品
	 */
	public void loadProducts() {
		// This dialog is closed by HomeProductListener in its finally block or by
		// HomeProductErrorListener, so both outcomes of the request end with hideLoading.
		CommonDialog.showLoading(getActivity());
		String url = "https://mapi.invest.example/top/recommendation";
		url = CacheBuster.appendTimestamp(url);
		LogUtils.log(logTag, "获取精品接口=" + url);
		// HomeProductRequest differs from a plain JsonObjectRequest only in the headers it sends.
		productRequest = new HomeProductRequest(this, Method.GET, url, null,
				new HomeProductListener(this), new HomeProductErrorListener(this));
		RequestManager.getInstance(getActivity()).addToRequestQueue(productRequest);
	}

	/**
	 * 加载轮播图
	 */
	public void loadBanners() {
		// Called from refreshData only while banners is empty. Unlike loadProducts, it shows no
		// loading dialog.
		String url = "https://mapi.invest.example/top/banners";// 轮播图
		url = CacheBuster.appendTimestamp(url);
		LogUtils.log(logTag, "获取轮播图=" + url);
		bannerRequest = new HomeBannersRequest(this, Method.GET, url, null,
				new HomeBannersListener(this), new HomeBannersErrorListener(this));
		RequestManager.getInstance(getActivity()).addToRequestQueue(bannerRequest);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LogUtils.log(logTag, "onCreateView");

		// The banner takes the full screen width and height from ScreenMetrics, and initViewPager
		// copies both into bannerParams.
		bannerWidth = ScreenMetrics.getInstance(getActivity()).getWidth();
		bannerHeight = ScreenMetrics.getInstance(getActivity()).getHeight();

		// bannerViews must exist before initViewPager, which passes it to the adapter.
		bannerViews = new ArrayList<View>();
		// Both lists are replaced on every view creation, so a recreated view requests banners
		// again.
		banners = new ArrayList<Banners>();
		// gson outlives view recreation and is created only once. HomeProductListener uses it to
		// parse the product.
		if (gson == null) {
			gson = new Gson();
		}
		// The null parent means the layout params of the root element in home_layout are not
		// resolved against container.
		rootView = inflater.inflate(R.layout.home_layout, null);
		if (CommonUtils.isFirstLaunch(getActivity())) {
			CommonDialog.showGuideDialog(getActivity());
			PreferenceUtils.putString(getActivity(), "goGuide", "1");
		}
		resumed = true;
		// The order matters. initViews and initViewPager need rootView, initViewPager needs
		// bannerWidth, bannerHeight and bannerViews set above, and setListeners needs the views
		// found by initViews.
		initViews();
		initViewPager();
		setListeners();

		instance = this;
		return rootView;
	}

	/**
	 * 刷新UI页面数据
	 */
	public void refreshData() {
		// Called from onResume and from the error page. When online, it redraws or requests the
		// banners and queues the product and notice requests. When offline, it only switches to
		// the retry page.
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			errorLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
			// Banners are requested only while the cached list is empty. After that, each refresh
			// reuses them without a network call.
			if (banners.size() > 0) {
				showBanners(banners);
			} else {
				loadBanners();
			}
			// contentLayout stays hidden until showProduct runs. A failed product request keeps it
			// hidden and shows the retry page.
			contentLayout.setVisibility(View.GONE);
			
			loadProducts();
			// 加载通知
			loadNotice();
		} else {
			LogUtils.log(logTag, "没有网络");
			showRetry();
		}
	}
	
	@Override
	public void onPageSelected(int index) {
		// loopBanners is static, so the setting is shared by every HomeFragment instance.
		if (loopBanners) {
			// The modulo maps a growing page index onto the dots, e.g. index 7 with 3 banners
			// gives dot 1. This needs bannerViews to be non-empty; showBanners always leaves at
			// least one view.
			selectDot(index % bannerViews.size());
			Log.i("%%%arg0 % views.size()=%%%", index % bannerViews.size()
					+ "");
			Log.i("%%%arg0=%%%", index + "");
		} else {
			// Without looping the index is used as is, so an index at or beyond the dot count
			// highlights nothing.
			selectDot(index);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// cancelAll(this) removes queued requests whose tag is this fragment.
		RequestManager.getInstance(getActivity()).getRequestQueue().cancelAll(this);
		LogUtils.log(logTag, "onStop");
	}

	@Override
	public void onResume() {
		super.onResume();
		b_2.a(screenTag);
		// Pending message 0 is removed before it is sent again, so repeated calls do not stack
		// several banner ticks.
		refreshHandler.removeMessages(0);
		refreshHandler.sendEmptyMessageDelayed(0, bannerDelay);
		// Message 1 is removed in onPause rather than here, so a normal pause and resume cycle
		// leaves only one pending.
		refreshHandler.sendEmptyMessageDelayed(1, refreshDelay);

		LogUtils.log(logTag, "onResume");
		resumed = true;
		// refreshData runs on every resume, so each return to this screen requests the product and
		// notice again.
		refreshData();
	}

	@Override
	public void onPause() {
		super.onPause();
		b_2.b(screenTag);
		resumed = false;
		// Only message 1 is cancelled here; message 0 stays queued.
		refreshHandler.removeMessages(1);
	}

	/**
	 * 页面异常，无网络操作
	 */
	public void showRetry() {
		contentLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		// Each call creates a new HomeRefreshClickListener that replaces the previous one. A click
		// on the error page runs refreshData again.
		errorLayout.setOnClickListener(new HomeRefreshClickListener(this));
	}
}
