/*
 * Only dismisses the clicked dialog; showInsufficientBalance uses it for its later button.
 */
package com.seldarel.util;

import android.content.DialogInterface;

class LaterDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
