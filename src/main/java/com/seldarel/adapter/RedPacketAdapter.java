/*
 * Shows red packet messages, one row per RedPacketMessageInfo, with money, title, arrival time and
 * status text. Rows are recycled through a RedPacketViewHolder stored in the view tag. setItems
 * replaces the backing list and triggers a redraw. The list starts empty, so getCount returns 0
 * before data arrives.
 */
package com.seldarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.util.LogUtils;
import com.seldarel.modle.RedPacketMessageInfo;

import java.util.ArrayList;
import java.util.List;

public class RedPacketAdapter extends BaseAdapter {

	private List<RedPacketMessageInfo> items;

	private Context context;
	private LayoutInflater inflater;
	public RedPacketAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);

		items = new ArrayList<RedPacketMessageInfo>();
	}

	public void setItems(List<RedPacketMessageInfo> list) {
		this.items = list;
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
		// The holder lives only for this call; the row's tag keeps it between calls.
		RedPacketViewHolder holder;
		if (convertView == null) {
			holder = new RedPacketViewHolder(RedPacketAdapter.this);
			convertView = inflater.inflate(R.layout.item_for_red_packets_list, null);
			holder.moneyView = (TextView) convertView.findViewById(R.id.tv_bonus_money);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_redPacket_name);
			holder.arriveTimeView = (TextView) convertView.findViewById(R.id.tv_arrive_time);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
			convertView.setTag(holder);
		} else {
			holder = (RedPacketViewHolder) convertView.getTag();
		}
		// A position outside the list throws IndexOutOfBoundsException from the list.
		RedPacketMessageInfo rmi = items.get(position);
		LogUtils.log("***红包子项数据***",rmi.toString());
		// For a null entry nothing is written, so the recycled row keeps the text it showed
		// before.
		if (rmi != null) {
			// The amount is followed by the unit character, so a bonus of 5 shows as 5 and then
			// that character.
			holder.moneyView.setText(new StringBuilder().append(rmi.getBonusMoney()).append("元").toString());
			holder.titleView.setText(rmi.getTitle());
			holder.arriveTimeView.setText(rmi.getArriveTime());
			holder.statusView.setText(rmi.getStatus());
		}
		return convertView;
	}
}
