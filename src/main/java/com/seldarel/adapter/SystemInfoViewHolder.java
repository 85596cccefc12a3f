/*
 * Caches the title and time views of one system message row, along with its adapter.
 */
package com.seldarel.adapter;

import android.widget.TextView;

class SystemInfoViewHolder {
	TextView titleView;// 消息标题
	TextView timeView;// 消息日期

	final SystemInfoAdapter adapter;

	SystemInfoViewHolder(SystemInfoAdapter adapter) {
		this.adapter = adapter;

	}
}
