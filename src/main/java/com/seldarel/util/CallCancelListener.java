/*
 * Only dismisses the clicked dialog; showCallServiceDialog uses it for its cancel button.
 */
package com.seldarel.util;

import android.content.DialogInterface;

class CallCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
