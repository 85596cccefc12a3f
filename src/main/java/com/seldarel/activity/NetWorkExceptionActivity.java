/*
 * Shows a fixed network-error page titled 网络异常; onCreate sets the layout first, then sets the
 * title and wires back navigation, which is all this page does.
 */
package com.seldarel.activity;

import android.os.Bundle;

import com.seldarel.R;

/**
 * 网络异常页面
 */
public class NetWorkExceptionActivity extends BaseActivity {

	private final String TAG = "InvestActivity";

	/**
	 * 初始化界面视图
	 */
	private void initViews() {
		setTitle(this, "网络异常");
	}
	
	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		back(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.network_error);
		mPageName = TAG;
		mContext = this;
		initViews();
		initListeners();
	}

}
