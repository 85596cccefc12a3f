package com.seldarel.activity;

import android.os.Message;

import com.a.a.ad;
import com.a.a.w;

/**
 * Send code error listener.
 */
class GetMoneySendCodeErrorListener implements w {

    final GetMoneyActivity activity;

    GetMoneySendCodeErrorListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        Message message = new Message();
        message.what = 1;
        activity.countdownHandler.sendMessage(message);
    }
}
