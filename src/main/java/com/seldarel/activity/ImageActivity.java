/*
 * Full-screen image pager. It is built from the "image" list extra and starts at the "index"
 * extra, with ImagePagerAdapter and ImagePageChangeListener given this activity to read the shared
 * fields.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldarel.R;

import java.util.ArrayList;

public class ImageActivity extends BaseActivity {
	private int index;
	int count;
	TextView pageIndicator;
	ArrayList<String> images;
	ImageView[] pageViews;
	private ImageView backButton;
	private ViewPager pager;

	private void showPage() {
		// Example: index 0 with count 3 shows "1/3". The count comes from its own extra, not from
		// the list size.
		pageIndicator.setText((index + 1) + "/" + count);
		pager.setAdapter(new ImagePagerAdapter(this));//设置图片滑动适配器
		pager.setCurrentItem(index);
	}
	/**
	 * 给控件添加事件监听器
	 */
	private void bindListeners() {
		backButton.setOnClickListener(new ImageCloseClickListener(this));
		pager.setOnPageChangeListener(new ImagePageChangeListener(this));
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.iv_img_show_close);
		pageIndicator = (TextView) findViewById(R.id.tv_img_show_pager);
		pager = (ViewPager) findViewById(R.id.vp_img_show);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imgshow);
		images = this.getIntent().getStringArrayListExtra("image");
		index = this.getIntent().getIntExtra("index", 0);
		count = this.getIntent().getIntExtra("count", 0);
		// A missing "image" extra makes this line throw; the array is sized to the list.
		pageViews = new ImageView[images.size()];
		initViews();
		// The adapter and starting page are set before the page-change listener is attached.
		showPage();
		bindListeners();
	}
}
