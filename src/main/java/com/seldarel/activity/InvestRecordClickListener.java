/*
 * Opens the investment record screen for the detail screen's product; unlike the borrower and risk
 * buttons it does not check login first.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class InvestRecordClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    InvestRecordClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(activity, InvestRecordActivity.class);
        // productInfo is read at click time, so it is the one the latest detail reply stored.
        mIntent.putExtra("productInfo", activity.productInfo);
        activity.startActivity(mIntent);
    }
}
