/*
 * On a failed send-code request, builds a what 1 message for the countdown handler, which
 * re-enables the inputs and shows a failure toast.
 */
package com.seldarel.activity;

import android.os.Message;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class FindPayPasswordToSendCodeErrorListener implements ErrorListener {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToSendCodeErrorListener(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Message msg = new Message();
        msg.what = 1;
        activity.countdownHandler.sendMessage(msg);
    }
}
