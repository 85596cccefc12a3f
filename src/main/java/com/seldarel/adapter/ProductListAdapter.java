/*
 * Binds a list of ProductInfo records to ListView rows and reuses inflated rows through a
 * ProductViewHolder kept in each row's tag. setItems swaps in a new list and asks the list to
 * redraw. getView then reads one record per row and writes its text fields, a bonus icon and a
 * donut progress value into the cached views. The list starts empty, so the adapter can be
 * attached before any data arrives.
 */
package com.seldarel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.modle.ProductInfo;
import com.seldarel.view.DonutProgress;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends BaseAdapter {
	private final String tag = "XListViewAdapter";
	private List<ProductInfo> items;
	private ProductViewHolder holder;
	private Context context;
	private LayoutInflater inflater;
	private ProductInfo currentItem;

	public ProductListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		items = new ArrayList<ProductInfo>();

		Log.v(tag, "context=" + context);
	}

	/**
	 * Keeps the caller's list reference and does not copy it. A null list throws at the size call
	 * in the log line.
	 */
	public void setItems(List<ProductInfo> list) {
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.v(tag, "getView,getItem(position)=" + getItem(position));
		// Only a fresh row pays for inflation and the findViewById lookups. A recycled row gets
		// its holder back from the tag.
		if (convertView == null) {
			holder = new ProductViewHolder(this);
			convertView = inflater.inflate(R.layout.item_for_product_info_list, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.investmentView = (TextView) convertView.findViewById(R.id.tv_investment);
			holder.rateView = (TextView) convertView.findViewById(R.id.tv_percent);
			holder.amountView = (TextView) convertView.findViewById(R.id.tv_balance);
			holder.horizonView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.paymentView = (TextView) convertView.findViewById(R.id.tv_payment);
			holder.progressView = (DonutProgress) convertView.findViewById(R.id.dp_schedule);
			holder.bonusIcon = (ImageView) convertView.findViewById(R.id.iv_bonus);
			// This tag records the position the row was first inflated for. It is not updated when
			// the row is reused.
			holder.progressView.setTag(position);
			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}

		if (0 == items.size()) {
		} else {
			currentItem = items.get(position);
			holder.nameView.setText(new StringBuilder().append(currentItem.getName()).toString());
			holder.investmentView.setText("加入人次:" + currentItem.getInvestmentNum() + "人");
			holder.rateView.setText(new StringBuilder().append(currentItem.getAnnualRate()).toString());
			holder.amountView.setText(new StringBuilder().append(currentItem.getAvailableAmount()).toString());
			holder.horizonView.setText(new StringBuilder().append(currentItem.getInvestmentHorizon()).toString());
			holder.paymentView.setText(new StringBuilder().append(currentItem.getPaymentMethod()).toString());
			// Only the exact string "1" shows the icon. Any other value sets resource 0, which
			// clears an icon a recycled row may still show.
			if (currentItem.getIsBonusticket().equals("1")) {// 表示拥有红包券
				holder.bonusIcon.setImageResource(R.drawable.bonus_ticket_icon);
			} else { // 表示没有红包券
				holder.bonusIcon.setImageResource(0);
			}
			String schedule = currentItem.getTenderSchedule();
			// Drops the last character of the schedule text and parses the rest. For example,
			// "45%" becomes 45.0, and the int cast then sets the bar to 45, truncating any
			// fraction.
			double percent = Double.parseDouble(schedule.substring(0, schedule.length() - 1));
			if (percent < 100) {
				// inProgress is a static flag on DonutProgress, so it is shared by every progress
				// view. It is set just before this row's progress.
				DonutProgress.inProgress = true;
				holder.progressView.setProgress((int) percent);
				holder.progressView.setStatusMessage(schedule);
			} else {// 当进度值是100%时，需要显示状态
				String status = currentItem.getStatusMessage();
				// With an empty status nothing is written, so a recycled row keeps the progress
				// and message it showed before.
				if (!TextUtils.isEmpty(status)) {
					DonutProgress.inProgress = false;
					holder.progressView.setProgress(100);
					holder.progressView.setStatusMessage(status);
				}
			}

		}

		return convertView;
	}

}
