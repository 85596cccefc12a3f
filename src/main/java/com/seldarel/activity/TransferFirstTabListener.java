/*
 * Switches the transfer list to the first tab. It restyles both tab buttons, sets transferState to
 * "0", empties the list and resets to page 1. It then shows loading and requests that page with
 * the current sort field and page size.
 */
package com.seldarel.activity;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.seldarel.R;
import com.seldarel.util.CommonDialog;

class TransferFirstTabListener implements OnClickListener {
	final TransferActivity activity;
	TransferFirstTabListener(TransferActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.tabAllButton.setBackgroundResource(R.drawable.tab_content_none_bg_left);
		activity.tabOtherButton.setBackgroundColor(Color.parseColor("#00ff6801"));
		activity.tabAllButton.setTextColor(Color.parseColor("#ffffff"));
		activity.tabOtherButton.setTextColor(Color.parseColor("#ff6801"));
		
		activity.transferState = "0";
		// The emptied list goes to the adapter before the request is sent, so the previous tab's
		// rows disappear at once instead of after the reply.
		activity.transfers.clear();
		activity.pageIndex = 1;
		activity.transferAdapter.setTransfers(activity.transfers, activity.transferState);
		CommonDialog.showLoading(activity);
		activity.requestTransfers(activity.sortField, activity.pageSize, activity.pageIndex, activity.transferState);
	}
}
