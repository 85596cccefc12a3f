/*
 * Handles the reply to the submitted verification code. Success reads the vcode from the reply's
 * data object and opens AgainSetPayPasswordActivity with that vcode and the phone, then finishes
 * this screen. A 401 clears login data and shows the login prompt. Other codes show the message.
 * Every branch hides the loading dialog.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class FindPayPasswordToSubmitVcodeResponseListener implements Listener<JSONObject> {
    final FindPayPasswordToActivity activity;
    /**
     * This is the phone the code was submitted for. It is forwarded so the next screen works on
     * the same number.
     */
    private final String phone;

    FindPayPasswordToSubmitVcodeResponseListener(FindPayPasswordToActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(JSONObject result) {
        LogUtils.log("***找回交易密码_提交验证码***", "result=" + result);
        int code = result.optInt("code");
        String message = result.optString("message");
        if (code == AppConstants.successCode) {
            JSONObject data = result.optJSONObject("data");
            // The vcode from the server, not the code the user typed, is what the next screen
            // receives.
            String vcode = data.optString("vcode");
            CommonDialog.hideLoading();
            Intent intent = new Intent(activity, AgainSetPayPasswordActivity.class);
            intent.putExtra("vcode", vcode);
            intent.putExtra("phone", phone);
            activity.startActivity(intent);
            // Finishing removes this step from the back stack once the code is accepted.
            activity.finish();
        } else if(code == 401) {
            CommonUtils.clearLoginData(activity);
            activity.contentLayout.setVisibility(View.INVISIBLE);
            activity.loginPromptLayout.setVisibility(View.VISIBLE);
            CommonDialog.hideLoading();
        } else {
            ToastUtil.showToast(activity, message);
            CommonDialog.hideLoading();
        }
    }
}
