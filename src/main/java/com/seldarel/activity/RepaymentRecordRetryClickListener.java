/*
 * Retry handler for repayment records. When productInfo is loaded, it requests the repayment mode
 * again, passing the product id as a string; without a product the tap does nothing.
 */
package com.seldarel.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepaymentRecordRetryClickListener implements OnClickListener {
	final RepaymentRecordActivity activity;
	RepaymentRecordRetryClickListener(RepaymentRecordActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		if(activity.productInfo!=null){
			activity.requestRepaymentMode(activity.productInfo.getId() + "");
		}
		
	}
}
