/*
 * Binds a list of Recyling records to rows of the investing-info layout and caches each row's text
 * views in a RecyclingViewHolder held in the row tag. setItems stores the list and triggers a
 * redraw. getView fills labelled name, amount, period, date, total periods, source and a formatted
 * add time. The list starts null, so setItems must be called before the list asks for getCount.
 */
package com.seldarel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.modle.Recyling;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecyclingListAdapter extends BaseAdapter {
	private final String tag = "ExchangeProductListAdapter";
	private List<Recyling> items;
	private RecyclingViewHolder holder;
	private Context context;
	private LayoutInflater inflater;

	public RecyclingListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);

		Log.v(tag, "context=" + context);
	}

	public void setItems(List<Recyling> list) {
		this.items = list;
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

	/**
	 * The lint suppression covers the SimpleDateFormat built without an explicit Locale.
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.v(tag, "getView,getItem(position)=" + getItem(position));
		if (convertView == null) {
			holder = new RecyclingViewHolder(RecyclingListAdapter.this);
			convertView = inflater.inflate(R.layout.item_for_investing_info_list, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.principalView = (TextView) convertView.findViewById(R.id.tv_balance_amount);
			holder.periodView = (TextView) convertView.findViewById(R.id.tv_payment_period);
			holder.recoverDateView = (TextView) convertView.findViewById(R.id.tv_payment_date);
			holder.totalPeriodView = (TextView) convertView.findViewById(R.id.tv_payment_method);
			holder.sourceView = (TextView) convertView.findViewById(R.id.tv_hidden_source);
			holder.addTimeView = (TextView) convertView.findViewById(R.id.tv_hidden_add_time);

			convertView.setTag(holder);
		} else {
			holder = (RecyclingViewHolder) convertView.getTag();
		}

		Recyling item = (Recyling) getItem(position);
		// For a null item nothing is written, so the recycled row keeps its previous text.
		if (item != null) {

			holder.nameView.setText(new StringBuilder().append(item.getName()).toString());
			holder.principalView.setText("待收金额:" + item.getReceivingPrincipalInterest() + "元");
			holder.periodView.setText("回款期数:第" + item.getRecoverNum() + "期");
			holder.recoverDateView.setText("收款日期:" + item.getRecoverTime());
			holder.totalPeriodView.setText("回款总期数:" + item.getBorrowPeriod()+"期");
			holder.sourceView.setText("来源:" + item.getSource());
			// addTime is read as whole seconds, and Long.valueOf throws NumberFormatException on
			// non-numeric text. The multiply by 1000 is needed because Date takes milliseconds, so
			// 1500 seconds becomes 1500000 ms.
			long add_time = Long.valueOf(item.getAddTime());
			// A new formatter is built on every bind and formats in the device's default time
			// zone.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String mTime = formatter.format(new Date(add_time * 1000));
			holder.addTimeView.setText("投资时间:" + mTime);
		}

		return convertView;
	}

}
