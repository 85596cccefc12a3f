/*
 * Only dismisses the clicked dialog; showMessage uses it for its single button.
 */
package com.seldarel.util;

import android.content.DialogInterface;

class OkDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
