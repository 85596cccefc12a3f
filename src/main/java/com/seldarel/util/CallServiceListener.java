/*
 * Dial button of showCallServiceDialog: hands a fixed digit string to CommonUtils.callPhone with
 * the Context captured at construction, while the dialog's own text shows the number separately.
 */
package com.seldarel.util;

import android.content.Context;
import android.content.DialogInterface;

class CallServiceListener implements DialogInterface.OnClickListener {
    private final Context context;

    CallServiceListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommonUtils.callPhone(context, "4005550100");
    }
}
