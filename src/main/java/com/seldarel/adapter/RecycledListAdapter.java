/*
 * Binds a list of Recyled items to list rows using the view holder pattern. setItems swaps in the
 * list and notifies the list view. getView inflates a row only when no recycled view is offered,
 * keeps its RecycledViewHolder in the view's tag, and on every bind hides two spare views and
 * fills five labelled text fields from the item.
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
import com.seldarel.modle.Recyled;

import java.util.List;

/**
 * Lists received repayments (Recyled items) in the row layout shared with the recycling and
 * transfer lists.
 */
public class RecycledListAdapter extends BaseAdapter {
	private final String tag = "InvestingAdapter";
	/**
	 * Stays null until setItems is called, so setItems must come before the list asks for its
	 * count.
	 */
	private List<Recyled> items;
	/**
	 * One holder field is shared by all getView calls, and it is only valid during the current
	 * call.
	 */
	private RecycledViewHolder holder;
	private Context context;
	private LayoutInflater inflater;

	public RecycledListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);

		Log.v(tag, "context=" + context);
	}

	public void setItems(List<Recyled> list) {
		this.items = list;
		// A null list throws NullPointerException on size(), before the list view is notified.
		Log.v(tag, "list=" + list.size());
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// This throws NullPointerException if the list view asks for the count before setItems has
		// run.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.v(tag, "getView,getItem(position)=" + getItem(position));
		if (convertView == null) {
			holder = new RecycledViewHolder(RecycledListAdapter.this);
			// Inflating with a null parent drops the row root's layout parameters from the XML.
			convertView = inflater.inflate(R.layout.item_for_investing_info_list, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.principalView = (TextView) convertView.findViewById(R.id.tv_balance_amount);
			holder.recoveredCountView = (TextView) convertView.findViewById(R.id.tv_payment_period);
			holder.recoverTimeView = (TextView) convertView.findViewById(R.id.tv_payment_date);
			holder.totalPeriodView = (TextView) convertView.findViewById(R.id.tv_payment_method);
			holder.hiddenView1 = (TextView) convertView.findViewById(R.id.tv_hidden_source);
			holder.hiddenView2 = (TextView) convertView.findViewById(R.id.tv_hidden_add_time);

			convertView.setTag(holder);
		} else {
			holder = (RecycledViewHolder) convertView.getTag();
		}

		// Only five of the layout's seven text views are used here. The two extra ones are hidden
		// on every bind.
		holder.hiddenView1.setVisibility(View.GONE);
		holder.hiddenView2.setVisibility(View.GONE);

		Recyled item = (Recyled) getItem(position);
		if (item != null) {

			// StringBuilder.append shows a null name as the text "null".
			holder.nameView.setText(new StringBuilder().append(item.getName()).toString());
			// A value of 1200.50 reads "已收金额:1200.50元".
			holder.principalView.setText("已收金额:" + item.getReceivingPrincipalInterest() + "元");
			// A recover count of 3 reads "已收期数:3期". A null value reads "null".
			holder.recoveredCountView.setText("已收期数:" + item.getRecoverNum() + "期");
			holder.recoverTimeView.setText("收款时间:" + item.getRecoverTime());
			holder.totalPeriodView.setText("总期数:" + item.getBorrowPeriod()+"期");
		}

		return convertView;
	}

}
