/*
 * List adapter that shows the name of each Info item in one TextView per row, reusing row views
 * through an InfoViewHolder stored as the row's tag; setInfoList swaps the whole list and
 * refreshes the view.
 */
package com.seldarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.modle.Info;

import java.util.ArrayList;
import java.util.List;

public class InfoListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getCount returns zero before any list is set.
     */
    private List<Info> infoList = new ArrayList<Info>();

    public InfoListAdapter(Context context) {
        this.context = context;
    }

    public void setInfoList(List<Info> infoList) {
        this.infoList = infoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InfoViewHolder viewHolder = null;
        // Only a fresh row inflates the layout and looks up the TextView; a recycled row reuses
        // the holder saved in its tag.
        if (convertView == null) {
            viewHolder = new InfoViewHolder(this);
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.list_item_borrower_info, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.infoName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InfoViewHolder) convertView.getTag();
        }

        // Every call overwrites the text, so a recycled row never shows an earlier item's name.
        viewHolder.nameView.setText(infoList.get(position).getName());
        return convertView;
    }
}
