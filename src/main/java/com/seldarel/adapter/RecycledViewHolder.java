/*
 * Plain holder whose view fields are package-private and assigned by code in the same package.
 * Only the adapter is fixed, at construction, and each view's trailing comment names its column.
 */
package com.seldarel.adapter;

import android.widget.TextView;

/**
 * Cached views of one received-repayment row. The two hidden fields are bound but never filled.
 */
class RecycledViewHolder {
	TextView nameView;// 名称
	TextView principalView;// 已收本息
	TextView recoveredCountView;// 已收期数
	TextView recoverTimeView;// 收款时间
	TextView totalPeriodView;// 总期数

	TextView hiddenView1;// 不显示/来源
	TextView hiddenView2;// 不显示/投资时间

	final RecycledListAdapter adapter;

	RecycledViewHolder(RecycledListAdapter adapter) {
		this.adapter = adapter;

	}
}
