/*
 * Caches the three text views of one red packet ticket row, plus its owning adapter, between
 * bindings.
 */
package com.seldarel.adapter;

import android.widget.TextView;

class RedPacketTicketViewHolder {
	TextView moneyView;// 红包券金额
	TextView useMoneyView;// 使用条件
	TextView expiredView;// 过期时间
	final RedPacketTicketAdapter adapter;

	RedPacketTicketViewHolder(RedPacketTicketAdapter adapter) {
		this.adapter = adapter;
	}
}
