/*
 * List adapter that shows repayment entries straight from a JSONArray: each row prints the
 * repayment date, type, amount and actual repayment date read from the matching JSON object. Row
 * views are inflated once and cached in a RepaymentViewHolder tag; setRepaymentArray replaces the
 * array and redraws.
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

import org.json.JSONArray;
import org.json.JSONObject;

public class RepaymentAdapter extends BaseAdapter {

    private Context context;
    private JSONArray repaymentArray;
    private RepaymentViewHolder viewHolder;
    private LayoutInflater inflater;
    private final String TAG = "ExchangeProductListAdapter";

    public RepaymentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        Log.v(TAG, "context=" + context);
    }

    public void setRepaymentArray(JSONArray repaymentArray) {
        this.repaymentArray = repaymentArray;
        // Calls length() on the argument, so the array passed in must not be null.
        Log.v(TAG, "jsonArray=" + repaymentArray.length());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array counts as zero rows.
        return repaymentArray != null && repaymentArray.length() != 0 ? repaymentArray.length() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Always null, so the log line in getView prints null; rows read the array directly
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v(TAG, "getView,getItem(position)=" + getItem(position));
        if (convertView == null) {
            viewHolder = new RepaymentViewHolder(this);
            convertView = inflater.inflate(R.layout.list_item_repayment, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.repaymentDate);
            viewHolder.subtitleView = (TextView) convertView.findViewById(R.id.repaymentType);
            viewHolder.detailView = (TextView) convertView.findViewById(R.id.repaymentAmount);
            viewHolder.footerView = (TextView) convertView.findViewById(R.id.actualRepaymentDate);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RepaymentViewHolder) convertView.getTag();
        }

        // optJSONObject gives null for a non-object entry, and then the row keeps a recycled row's
        // old text.
        JSONObject item = repaymentArray.optJSONObject(position);
        if (item != null) {
            // optString yields an empty string for a missing key, so an entry holding only
            // {"amount":"100"} shows "100 " in the amount view and a single space in the other
            // three.
            viewHolder.titleView
                    .setText(item.optString("repaymentDate").toString() + " ");
            viewHolder.subtitleView
                    .setText(item.optString("type").toString() + " ");
            viewHolder.detailView
                    .setText(item.optString("amount").toString() + " ");
            viewHolder.footerView
                    .setText(item.optString("actualRepaymentDate").toString() + " ");
        }

        return convertView;
    }


}
