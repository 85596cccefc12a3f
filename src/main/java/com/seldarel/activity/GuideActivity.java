/*
 * First-run guide that pages through three full-screen images. initPages builds one ImageView per
 * drawable, feeds them to ViewPagerAdapter and registers this activity as the page listener. It
 * then binds the indicator dots, whose tags carry their index. Swipes and dot taps both go through
 * setCurrentIndex so currentIndex and the dot images stay in step. Only the last page becomes
 * clickable, through GuideEnterClickListener. Setup also turns off HomeFragment's banner looping.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seldarel.R;
import com.seldarel.adapter.ViewPagerAdapter;
import com.seldarel.fragment.HomeFragment;
import com.seldarel.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页类
 * 
 */
public class GuideActivity extends BaseActivity implements android.support.v4.view.ViewPager.OnPageChangeListener, View.OnClickListener {
	private final String logTag = "Fragment1";
	// 引导图片资源
	private final int[] guideImages = { R.drawable.welcome1, R.drawable.welcome2, R.drawable.welcome3 };
	// 底部小点图片
	private ImageView[] indicators;
	// 记录当前选中位置
	private int currentIndex;
	public boolean isGuideShown = false;
	/**
	 * 相当于Adapter
	 */
	private ViewPagerAdapter pagerAdapter;
	/**
	 * 中间显示的图片
	 */
	private List<View> pageViews;
	/**
	 * 总的容器
	 */
	private ViewPager viewPager;

	private void initPages() {
		HomeFragment.loopBanners = false;
		pageViews = new ArrayList<View>();
		pageViews.clear();
		// 绘制滑动界面
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		for (int i = 0; i < guideImages.length; i++) {
			ImageView img = new ImageView(this);
			img.setLayoutParams(mParams);
			img.setBackgroundResource(guideImages[i]);//设置滑动界面背景图片
			pageViews.add(img);
		}
		viewPager = (ViewPager) findViewById(R.id.vp_guide_contanter);
		pagerAdapter = new ViewPagerAdapter(pageViews);//设置适配器
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		initIndicators();//设置底部小点
	}
	/**
	 * 初始化底部小点
	 */
	private void initIndicators() {
		LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.ll_guide_indicators);
		indicators = new ImageView[guideImages.length];
		for (int i = 0; i < guideImages.length; i++) {
			// The indicator layout must have at least as many children as there are images, and
			// each must be an ImageView; otherwise the cast or the calls that follow fail.
			indicators[i] = (ImageView) mLinearLayout.getChildAt(i);
			indicators[i].setEnabled(true);
			indicators[i].setOnClickListener(this);
			// onClick reads this tag back as the target page.
			indicators[i].setTag(i);// 设置位置，方便监听时使用
		}
		currentIndex = 0;
		// Only the first dot starts disabled, and enabled states are not updated later in this
		// class.
		indicators[currentIndex].setEnabled(false);
		updateIndicators(currentIndex);
	}
	/**
	 * 设置当前底部小点的位置
	 * @param position
	 */
	private void updateIndicators(int position) {
		for (int i = 0; i < indicators.length; i++) {
			if (i == position) {
				indicators[i].setImageResource(R.drawable.point_selected);
			} else {
				indicators[i].setImageResource(R.drawable.point_normal);
			}
		}
	}
	/**
	 * 滑动到指定页
	 * @param position
	 */
	private void goToPage(int position) {
		// Out-of-range positions are ignored, so neither the dots nor the pager change.
		if (position >= 0 && position < guideImages.length) {
			updateIndicators(position);
			viewPager.setCurrentItem(position);
		}
	}
	/**
	 * 当滑到某页时改变底部小点位置
	 * @param newIndex
	 */
	private void setCurrentIndex(int newIndex) {
		// Example with 3 images: -1, 3 or the current index return early; only 0 to 2 different
		// from the current one update the dots.
		if (newIndex < 0 || newIndex > guideImages.length - 1 || currentIndex == newIndex) {
			return;
		}
		updateIndicators(newIndex);
		currentIndex = newIndex;
	}

	@Override
	public void onPageSelected(int arg0) {
		setCurrentIndex(arg0);
		if (arg0 < pageViews.size()) {
			View mView = pageViews.get(arg0);
			LogUtils.log(logTag, "currentIndex=" + currentIndex);
			LogUtils.log(logTag, "pics.length=" + guideImages.length);
			// With 3 images only index 2 qualifies; once set, the listener stays on that page
			// view.
			if (currentIndex == guideImages.length - 1) { // 滑到最后一张时，给当前页设置点击事件
				mView.setOnClickListener(new GuideEnterClickListener(this));
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}
	/**
	 * 底栏点击事件处理，滑到指定界面
	 */
	@Override
	public void onClick(View v) {
		// The tag was stored as an int, so it unboxes from Integer.
		int position = (Integer) v.getTag();
		goToPage(position);
		// If onPageSelected has already moved currentIndex to this position, this call returns at
		// the equality check.
		setCurrentIndex(position);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_layout);
		mPageName=logTag;
		mContext=this;
		initPages();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
