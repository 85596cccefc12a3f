/*
 * Shows transfer records in the investing-info row layout, giving its text views transfer meanings
 * through a TransferViewHolder stored in the row tag. setTransfers stores the list together with a
 * type string. getView uses that type to pick one of two label sets, so the two must be passed
 * together. The list stays null until setTransfers is called.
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
import com.seldarel.modle.Transfer;

import java.util.List;

public class TransferListAdapter extends BaseAdapter {
	private final String tag = "ExchangeProductListAdapter";
	private List<Transfer> items;
	private TransferViewHolder holder;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * "1" selects the first label set and "0" the second, and one value applies to every row.
	 */
	private String type;

	public TransferListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);

		Log.v(tag, "context=" + context);
	}

	/**
	 * Because the type is stored with the list, a type change takes effect on the redraw triggered
	 * here.
	 */
	public void setTransfers(List<Transfer> list, String type) {
		this.items = list;
		this.type = type;
		Log.v(tag, "list=" + list.size());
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
			holder = new TransferViewHolder(TransferListAdapter.this);
			// The ids come from the investing layout, so the payment-period view carries earnings
			// and the hidden-source view carries the date.
			convertView = inflater.inflate(R.layout.item_for_investing_info_list, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.amountView = (TextView) convertView.findViewById(R.id.tv_balance_amount);
			holder.earningsView = (TextView) convertView.findViewById(R.id.tv_payment_period);
			holder.capitalView = (TextView) convertView.findViewById(R.id.tv_payment_date);
			holder.interestView = (TextView) convertView.findViewById(R.id.tv_payment_method);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_hidden_source);
			holder.hiddenView = (TextView) convertView.findViewById(R.id.tv_hidden_add_time);
			convertView.setTag(holder);
		} else {
			holder = (TransferViewHolder) convertView.getTag();
		}
		// The last view is hidden on every bind, which covers both fresh and recycled rows.
		holder.hiddenView.setVisibility(View.GONE);

		Transfer transferSubItem = (Transfer) getItem(position);
		if (transferSubItem != null) {
			// For any type other than "1" or "0" no text is written, so the row keeps whatever it
			// showed before.
			if ("1".equals(type)) {

				holder.nameView.setText(new StringBuilder().append(transferSubItem.getName()).toString());
				holder.amountView.setText("转让金额:" + transferSubItem.getTransferAmount() + "元");
				holder.earningsView.setText("转让盈亏:" + transferSubItem.getTransferEarnings() + "元");
				holder.capitalView.setText("原待收本金:" + transferSubItem.getCapitalAmount() + "元");
				holder.interestView.setText("原待收利息:" + transferSubItem.getInterestAmount() + "元");
				holder.dateView.setText("转出时间:" + transferSubItem.getRecoverTime());
			} else if ("0".equals(type)) {
				holder.nameView.setText(new StringBuilder().append(transferSubItem.getName()).toString());
				holder.amountView.setText("转出金额:" + transferSubItem.getTransferAmount() + "元");
				holder.earningsView.setText("转出盈亏:" + transferSubItem.getTransferEarnings() + "元");
				holder.capitalView.setText("待收本金:" + transferSubItem.getCapitalAmount() + "元");
				holder.interestView.setText("待收利息:" + transferSubItem.getInterestAmount() + "元");
				holder.dateView.setText("到期时间:" + transferSubItem.getRecoverTime());
			}
		}

		return convertView;
	}

}
