/*
 * Static help screen: onCreate sets the page name and context fields, then sets the title and back
 * handling for the help layout.
 */
package com.seldarel.activity;

import android.os.Bundle;

import com.seldarel.R;

public class HelpActivity extends BaseActivity {

	/**
	 * 初始化返回按钮
	 */
	private void initBackButton() {
		back(this);
	}
	/**
	 * 初始化标题
	 */
	private void initTitle() {
		setTitle(this, "帮助");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		mPageName="HelpActivity";
		mContext=this;
		initTitle();
		initBackButton();
	}
}
