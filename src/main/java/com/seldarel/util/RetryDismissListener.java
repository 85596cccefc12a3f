/*
 * Only dismisses the clicked dialog; showRetryPrompt uses it for its retry button.
 */
package com.seldarel.util;

import android.content.DialogInterface;

class RetryDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
