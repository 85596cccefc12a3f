/*
 * Reports a failed send-code request to the countdown handler as message 1. The handler then
 * re-enables the inputs and shows a failure toast.
 */
package com.seldarel.activity;

import android.os.Message;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

/**
 * Send code error listener.
 */
class GetMoneySendCodeErrorListener implements ErrorListener {

    final GetMoneyActivity activity;

    GetMoneySendCodeErrorListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Message message = new Message();
        message.what = 1;
        activity.countdownHandler.sendMessage(message);
    }
}
