/*
 * On any failed Volley request it turns input back on for the phone authentication screen, so the
 * user can try again.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

/**
 * 请求失败时重新启用输入
 */
class PhoneAuthErrorListener implements ErrorListener {

    final PhoneAuthActivity activity;

    PhoneAuthErrorListener(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.setInputEnabled(true);
    }
}
