/*
 * Opens the safeguard help screen only when the product's safeguard way equals the fixed string
 * compared below; any other value makes the tap do nothing.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class SafeguardWayClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    SafeguardWayClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // productInfo and its safeguard way must both be non-null here, or this line throws
        // NullPointerException.
        if (activity.productInfo.getSafeguardWay().equals("本息保障计划")) {
            Intent mIntent = new Intent(activity, SafeguardWayHelpActivity.class);
            activity.startActivity(mIntent);
        }
    }
}
