/*
 * Only dismisses the clicked dialog; the logout dialog uses it for its cancel button.
 */
package com.seldarel.util;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
