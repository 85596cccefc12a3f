/*
 * List adapter for review records: each row shows the review type as its title, a status icon and
 * the audit time. Views are found once per inflated row and cached in a LiteratureReviewViewHolder
 * tag; setLiteratureReviewInfoList replaces the list and redraws it.
 */
package com.seldarel.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.modle.LiteratureReviewInfo;

import java.util.List;

public class LiteratureReviewAdapter extends BaseAdapter {

    private Context context;
    private List<LiteratureReviewInfo> literatureReviewInfoList;
    private LiteratureReviewViewHolder viewHolder;
    private LayoutInflater inflater;
    private final String TAG = "ExchangeProductListAdapter";

    public LiteratureReviewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        Log.v(TAG, "context=" + context);
    }

    public void setLiteratureReviewInfoList(List<LiteratureReviewInfo> literatureReviewInfoList) {
        this.literatureReviewInfoList = literatureReviewInfoList;
        // Reads size() on the argument, so the list passed in must not be null.
        Log.v(TAG, "literatureReviewInfoList=" + literatureReviewInfoList.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No null check here, so the list must be set before the count is requested.
        return literatureReviewInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return literatureReviewInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v(TAG, "getView,getItem(position)=" + getItem(position));
        if (convertView == null) {
            // Only a fresh row inflates the layout and finds its three views; recycled rows take
            // the holder from their tag.
            viewHolder = new LiteratureReviewViewHolder(this);
            convertView = inflater.inflate(R.layout.list_item_literature_review, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.literatureReviewTitle);
            viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.literatureReviewStatus);
            viewHolder.auditTimeView = (TextView) convertView.findViewById(R.id.auditTime);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LiteratureReviewViewHolder) convertView.getTag();
        }

        // A null entry skips all setters and leaves a recycled row showing its earlier item.
        LiteratureReviewInfo item = literatureReviewInfoList.get(position);
        if (item != null) {
            // Null type and audit time become an empty string so a recycled row does not keep
            // stale text; non-null values get their text through string concatenation.
            if (item.getType() != null) {
                viewHolder.titleView.setText(item.getType() + "");
            } else {
                viewHolder.titleView.setText("");
            }

            // Only status 1 shows the icon; every other value hides it, so a recycled row never
            // keeps an earlier row's icon.
            if (item.getStatus() == 1) {// 审核通过
                viewHolder.statusIcon.setVisibility(View.VISIBLE);
                viewHolder.statusIcon.setImageResource(R.drawable.tag_img_nbg);
            } else {// 未提交
                // INVISIBLE keeps the icon's space in the layout, so the row lines up the same
                // whether or not the icon shows.
                viewHolder.statusIcon.setVisibility(View.INVISIBLE);
            }

            if (item.getAuditTime() != null) {
                viewHolder.auditTimeView.setText(item.getAuditTime() + "");
            } else {
                viewHolder.auditTimeView.setText("");
            }
        }

        return convertView;
    }


}
