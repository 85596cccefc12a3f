/*
 * Lists system messages, writing each SystemInfo's title and time into a row whose views are
 * cached in a SystemInfoViewHolder tag. setItems stores the list, logs its size and triggers a
 * redraw. The list is null until setItems runs, so that call must come before the list is shown.
 */
package com.seldarel.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.util.LogUtils;
import com.seldarel.modle.SystemInfo;

import java.util.List;

public class SystemInfoAdapter extends BaseAdapter {
	private final String tag = "SystemInfoAdapter";
	private List<SystemInfo> items;
	private SystemInfoViewHolder holder;
	private Context context;
	private LayoutInflater inflater;

	public SystemInfoAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);

		Log.v(tag, "context=" + context);
	}

	public void setItems(List<SystemInfo> list) {
		this.items = list;
		LogUtils.log(tag, "list=" + list.size());
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.v(tag, "getView,getItem(position)=" + getItem(position));
		if (convertView == null) {
			holder = new SystemInfoViewHolder(SystemInfoAdapter.this);
			convertView = inflater.inflate(R.layout.item_for_system_info_list, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_content);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);

			convertView.setTag(holder);
		} else {
			holder = (SystemInfoViewHolder) convertView.getTag();
		}
		// The getters below are called on the item directly, so every entry must be non-null.
		SystemInfo info = items.get(position);
		holder.titleView.setText(new StringBuilder().append(info.getMessggeTitle()).toString());
		// A single space is appended after the time text.
		holder.timeView.setText(new StringBuilder().append(info.getMessageTime()).append(" ").toString());
		return convertView;
	}

}
