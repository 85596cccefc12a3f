/*
 * List adapter for investments in progress: each row shows name, frozen amount, annual rate, bid
 * date and bid progress as labelled text. Row views are inflated once, their views cached in an
 * InvestingViewHolder tag, and setInvestingList replaces the data and triggers a redraw.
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
import com.seldarel.modle.Investing;

import java.util.List;

public class InvestingAdapter extends BaseAdapter {

    private Context context;
    private List<Investing> investingList;
    private InvestingViewHolder viewHolder;
    private LayoutInflater inflater;
    private final String TAG = "InvestingAdapter";

    public InvestingAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        Log.v(TAG, "context=" + context);
    }

    public void setInvestingList(List<Investing> investingList) {
        this.investingList = investingList;
        // Reads size() on the argument, so a null list cannot be passed.
        Log.v(TAG, "list=" + investingList.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is no null check here, so setInvestingList must run before anything asks for the
        // count.
        return investingList.size();
    }

    @Override
    public Object getItem(int position) {
        return investingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v(TAG, "getView,getItem(position)=" + getItem(position));
        if (convertView == null) {
            // Only a fresh row inflates the layout and looks up the seven views; recycled rows
            // reuse the holder from their tag.
            viewHolder = new InvestingViewHolder(this);
            convertView = inflater.inflate(R.layout.list_item_investing, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.investingName);
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.investingAmount);
            viewHolder.rateView = (TextView) convertView.findViewById(R.id.rate);
            viewHolder.tenderTimeView = (TextView) convertView.findViewById(R.id.tenderTime);
            viewHolder.tenderScheduleView = (TextView) convertView.findViewById(R.id.tenderSchedule);
            viewHolder.hiddenView1 = (TextView) convertView.findViewById(R.id.hiddenView1);
            viewHolder.hiddenView2 = (TextView) convertView.findViewById(R.id.hiddenView2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InvestingViewHolder) convertView.getTag();
        }
        // Both extra views are hidden on every bind, recycled or not, so they never show in these
        // rows.
        viewHolder.hiddenView1.setVisibility(View.GONE);
        viewHolder.hiddenView2.setVisibility(View.GONE);
        Investing investing = (Investing) getItem(position);
        if (investing != null) {
            viewHolder.nameView.setText(investing.getName() + "");
            // Each field gets a fixed Chinese label; for example an amount of 500 shows as
            // 冻结金额:500元, and a null value prints as null.
            viewHolder.amountView.setText("冻结金额:" + investing.getInvestmentAmount() + "元");
            viewHolder.rateView.setText("年化收益:" + investing.getAnnualRate());
            viewHolder.tenderTimeView.setText("投标日期:" + investing.getTenderTime());
            viewHolder.tenderScheduleView.setText("投标进度:" + investing.getTenderSchedule());
        }

        return convertView;
    }


}
