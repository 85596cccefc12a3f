/*
 * Lists red packet tickets, one row per RedPacketTicketMessageInfo, showing the amount, the
 * minimum single investment needed to use the ticket, and the expiry time. Each row's views are
 * cached in a RedPacketTicketViewHolder stored in the view tag. setItems swaps the list and
 * triggers a redraw, and the list starts empty.
 */
package com.seldarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.modle.RedPacketTicketMessageInfo;

import java.util.ArrayList;
import java.util.List;

public class RedPacketTicketAdapter extends BaseAdapter {
	private List<RedPacketTicketMessageInfo> items;
	private Context context;
	private LayoutInflater inflater;

	public RedPacketTicketAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		items = new ArrayList<RedPacketTicketMessageInfo>();
	}

	public void setItems(List<RedPacketTicketMessageInfo> list) {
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
		RedPacketTicketViewHolder holder;
		if (convertView == null) {
			holder = new RedPacketTicketViewHolder(RedPacketTicketAdapter.this);
			convertView = inflater.inflate(R.layout.item_for_red_packet_ticket_list, null);
			holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
			holder.useMoneyView = (TextView) convertView.findViewById(R.id.tv_use_money);
			holder.expiredView = (TextView) convertView.findViewById(R.id.tv_expired_time);
			convertView.setTag(holder);
		} else {
			holder = (RedPacketTicketViewHolder) convertView.getTag();
		}
		// The item is looked up directly by position, so the position must lie within the current
		// list.
		RedPacketTicketMessageInfo rmi = items.get(position);
		// For a null entry nothing is written, so a recycled row keeps its earlier text.
		if (rmi != null) {
			holder.moneyView.setText(rmi.getMoney());
			// Wraps the minimum amount in a prefix and unit suffix, so a use money of 100 reads as
			// the label, 100, and the unit.
			holder.useMoneyView.setText("单笔投满" + rmi.getUseMoney() + "元使用");
			holder.expiredView.setText("有效期至:" + rmi.getExpiredTime());
		}
		return convertView;
	}

}
