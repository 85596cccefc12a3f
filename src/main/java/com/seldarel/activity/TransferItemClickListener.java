/*
 * Opens the product detail screen for a tapped transfer row, passing the transfer's id as the
 * productId extra.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.seldarel.modle.Transfer;
import com.seldarel.util.LogUtils;

class TransferItemClickListener implements OnItemClickListener {
	final TransferActivity activity;
	TransferItemClickListener(TransferActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		LogUtils.log("\u8f6c\u8ba9\u8d44\u4ea7\u6570\u636e", activity.transfers.toString());
        // Positions are offset by one, so position 0 is ignored and position n reads
        // transfers.get(n - 1). For example, position 3 opens the third transfer, and a position
        // past the list's end is skipped.
        if (position > 0 && activity.transfers.size() > position - 1) {
        	LogUtils.log("******", activity.transfers.size()+"=="+(position-1));
        	Transfer transfer = activity.transfers.get(position - 1);
			Intent intent = new Intent(activity, ProductDetailActivity.class);
			intent.putExtra("productId", transfer.getId());
			activity.startActivity(intent);
        }
	}
}
