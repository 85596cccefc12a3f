package com.seldarel.activity;

import android.os.Message;

import com.a.a.ad;
import com.a.a.w;

class FindPayPasswordToSendCodeErrorListener implements w {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToSendCodeErrorListener(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        // Sent as what 1, so the handler enables the inputs again and shows the failure toast.
        Message msg = new Message();
        msg.what = 1;
        activity.countdownHandler.sendMessage(msg);
    }
}
