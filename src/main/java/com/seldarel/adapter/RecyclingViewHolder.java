/*
 * Caches the seven text views of one investing-info row so a recycled row is rebound without
 * findViewById calls. It also keeps its adapter.
 */
package com.seldarel.adapter;

import android.widget.TextView;

class RecyclingViewHolder {
	TextView nameView;// 项目名称
	TextView principalView;// 待收本息
	TextView periodView;// 回款期数
	TextView recoverDateView;// 收款日期
	TextView totalPeriodView;// 回款总期数

	TextView sourceView;// 来源
	TextView addTimeView;// 投资时间

	final RecyclingListAdapter adapter;

	RecyclingViewHolder(RecyclingListAdapter adapter) {
		this.adapter = adapter;

	}
}
