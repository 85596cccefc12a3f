/*
 * Switches the recycling list to amount ordering. It restyles the two tabs, resets to page 1,
 * clears the rows and requests the first page with the loading dialog shown.
 */
package com.seldarel.activity;

import android.graphics.Color;
import android.view.View;

import com.seldarel.R;
import com.seldarel.util.CommonDialog;

class RecyclingAmountTabClickListener implements View.OnClickListener {
    final RecyclingActivity activity;

    RecyclingAmountTabClickListener(RecyclingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // #00ff6801 has alpha 00, so the time tab's background becomes fully transparent.
        activity.timeTab.setBackgroundColor(Color.parseColor("#00ff6801"));
        activity.amountTab.setBackgroundResource(R.drawable.tab_selected_right);
        activity.amountTab.setTextColor(Color.parseColor("#ffffff"));
        activity.timeTab.setTextColor(Color.parseColor("#ff6801"));
        activity.pageIndex = 1;
        // Kept on the activity, so later refresh and load-more requests use the same ordering.
        activity.orderType = "amount";
        activity.recyclingList.clear();
        // Giving the adapter the emptied list removes the old rows from the screen before the new
        // page arrives.
        activity.adapter.setItems(activity.recyclingList);
        CommonDialog.showLoading(activity);
        activity.requestRecyclingList(activity.orderType, activity.pageSize, activity.pageIndex);
    }
}
