/*
 * Dismisses the clicked dialog and does nothing else; the persistent real-name reminder's later
 * button uses it.
 */
package com.seldarel.util;

import android.content.DialogInterface;

class AuthLaterDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
