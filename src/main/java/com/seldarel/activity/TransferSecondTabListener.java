/*
 * Switches the transfer list to the second tab. It restyles both tab buttons, sets transferState
 * to "1", empties the list and resets to page 1. It then shows loading and requests that page with
 * the current sort field and page size.
 */
package com.seldarel.activity;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.seldarel.R;
import com.seldarel.util.CommonDialog;

class TransferSecondTabListener implements OnClickListener {
	final TransferActivity activity;
	TransferSecondTabListener(TransferActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.tabAllButton.setBackgroundColor(Color.parseColor("#00ff6801"));
		activity.tabOtherButton.setBackgroundResource(R.drawable.tab_content_none_bg_right);
		activity.tabOtherButton.setTextColor(Color.parseColor("#ffffff"));
		activity.tabAllButton.setTextColor(Color.parseColor("#ff6801"));
		
		activity.transferState = "1";
		activity.transfers.clear();
		activity.pageIndex = 1;
		// The adapter gets the emptied list before the request, so rows from the first tab vanish
		// at once rather than when the reply arrives.
		activity.transferAdapter.setTransfers(activity.transfers, activity.transferState);
		CommonDialog.showLoading(activity);
		activity.requestTransfers(activity.sortField, activity.pageSize, activity.pageIndex, activity.transferState);
	}
}
