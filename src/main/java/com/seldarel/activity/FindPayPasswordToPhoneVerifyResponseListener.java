/*
 * Handles the phone check reply. Success moves straight on to sendResetCode with the same phone,
 * so the code is requested only after the phone passes the check. A 401 clears login data and
 * shows the login prompt in place of the content. Other codes show the message and re-enable the
 * inputs.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class FindPayPasswordToPhoneVerifyResponseListener implements Listener<JSONObject> {
    final FindPayPasswordToActivity activity;
    private final String phone;

    /**
     * The phone is captured when the request is built and passed on unchanged, whatever the input
     * field holds later.
     */
    FindPayPasswordToPhoneVerifyResponseListener(FindPayPasswordToActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(JSONObject result) {
        LogUtils.log("***验证手机号***", result.toString());
        int code = result.optInt("code");
        String message = result.optString("message");
        if (code == AppConstants.successCode) {
            activity.sendResetCode(phone);
        } else if(code == 401) {
            CommonUtils.clearLoginData(activity);
            activity.contentLayout.setVisibility(View.INVISIBLE);
            activity.loginPromptLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showToast(activity, message);
            activity.setInputsEnabled(true);
        }
    }
}
