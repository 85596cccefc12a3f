/*
 * List adapter for investment records: each row shows tenderer, time and amount in three TextViews
 * found once per inflated row and cached in an InvestRecordViewHolder tag. setInvestRecordList
 * replaces the list and asks the list view to redraw.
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
import com.seldarel.modle.InvestRecoderInfo;

import java.util.List;

public class InvestRecordAdapter extends BaseAdapter {

    private Context context;
    private List<InvestRecoderInfo> investRecordList;
    /**
     * One holder field shared by all getView calls; it is overwritten on every call and only valid
     * for the row being built.
     */
    private InvestRecordViewHolder viewHolder;
    private LayoutInflater inflater;
    private final String TAG = "ExchangeProductListAdapter";

    public InvestRecordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        Log.v(TAG, "context=" + context);
    }

    public void setInvestRecordList(List<InvestRecoderInfo> investRecordList) {
        this.investRecordList = investRecordList;
        // Calls size() on the argument, so the list passed in must not be null.
        Log.v(TAG, "jsonArray=" + investRecordList.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, which keeps getView from running before a list is set.
        return investRecordList != null && investRecordList.size() != 0 ? investRecordList.size()
                : 0;
    }

    @Override
    public Object getItem(int position) {
        return investRecordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v(TAG, "getView,getItem(position)=" + getItem(position));
        if (convertView == null) {
            viewHolder = new InvestRecordViewHolder(this);
            convertView = inflater.inflate(R.layout.list_item_invest_record, null);
            viewHolder.tendererView = (TextView) convertView.findViewById(R.id.tenderer);
            viewHolder.investmentTimeView = (TextView) convertView.findViewById(R.id.investmentTime);
            viewHolder.investmentAmountView =
                    (TextView) convertView.findViewById(R.id.investmentAmount);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InvestRecordViewHolder) convertView.getTag();
        }

        InvestRecoderInfo item = investRecordList.get(position);
        // A null entry leaves a recycled row showing its previous item's text.
        if (item != null) {
            // Each value is concatenated with a trailing space, so a null field shows as the text
            // "null ".
            viewHolder.tendererView.setText(item.getTenderer() + " ");
            viewHolder.investmentTimeView.setText(item.getInvestmentTime() + " ");
            viewHolder.investmentAmountView.setText(item.getInvestmentAmount() + " ");
        }

        return convertView;
    }


}
