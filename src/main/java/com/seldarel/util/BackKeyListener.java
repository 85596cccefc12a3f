package com.seldarel.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

// consumes the first back key press so the dialog is not closed by it
class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Down and up of a single press both have repeat count 0, so both are consumed. Held-key
        // repeats pass through.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
