/*
 * Caches the four text views of one red packet row and its owning adapter, and is reused when the
 * row is recycled.
 */
package com.seldarel.adapter;

import android.widget.TextView;

class RedPacketViewHolder{
	TextView moneyView;//红包金额
	TextView titleView;//红包描述
	TextView arriveTimeView;//到达时间
	TextView statusView;//红包当前状态
	final RedPacketAdapter adapter;
	RedPacketViewHolder(RedPacketAdapter adapter){
		this.adapter = adapter;
	}
}
