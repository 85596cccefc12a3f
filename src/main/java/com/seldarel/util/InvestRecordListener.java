/*
 * Positive button of the invest-success dialog: starts InvestRecordActivity with productInfo under
 * the key productInfo, then finishes the current Activity so back does not return to it. Both
 * calls cast the stored Context to Activity, so it must be one.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.seldarel.activity.InvestRecordActivity;
import com.seldarel.modle.ProductInfo;

class InvestRecordListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final ProductInfo productInfo;

    InvestRecordListener(Context context, ProductInfo productInfo) {
        this.context = context;
        this.productInfo = productInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(context, InvestRecordActivity.class);
        intent.putExtra("productInfo", productInfo);
        ((Activity) context).startActivity(intent);
        ((Activity) context).finish();
    }
}
