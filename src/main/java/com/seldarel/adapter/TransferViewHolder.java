/*
 * Caches the seven text views of one transfer row. Six carry the labelled values, the last is
 * hidden, and the holder keeps its owning adapter.
 */
package com.seldarel.adapter;

import android.widget.TextView;

class TransferViewHolder {
	TextView nameView;// 名称
	TextView amountView;// 转让金额/转出金额
	TextView earningsView;// 转让盈亏/转出盈亏
	TextView capitalView;// 原待收本金/待收本金
	TextView interestView;// 原待收利息/待收利息
	TextView dateView;// 转出时间/到期时间

	TextView hiddenView;// 不显示

	final TransferListAdapter adapter;

	TransferViewHolder(TransferListAdapter adapter) {
		this.adapter = adapter;

	}
}
