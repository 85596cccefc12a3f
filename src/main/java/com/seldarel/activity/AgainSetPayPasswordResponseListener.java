/*
 * Handles the server reply to the trade password reset. The code and message are read with optInt
 * and optString, so a missing code reads as 0 and a missing message as an empty string, and both
 * fall into the toast branch. Success shows a titled confirmation. A 401 shows the login overlay,
 * clears the stored login data and hides the form behind the error layout. Any other code toasts
 * the server's message.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class AgainSetPayPasswordResponseListener implements Listener<JSONObject> {
    final AgainSetPayPasswordActivity activity;

    AgainSetPayPasswordResponseListener(AgainSetPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("***找回交易密码_设置密码***","result="+response);
        int code = response.optInt("code");
        String message = response.optString("message");
        // Every branch closes the loading dialog before showing its result.
        if (code == AppConstants.successCode) {
            CommonDialog.hideLoading();
            CommonDialog.showTitledMessage(activity, "提示", "交易密码修改成功");
        } else if (code == 401) {
            CommonDialog.hideLoading();
            //token过期或用户拿不到token
            CommonDialog.showLoginOverlay(activity);
            // Login data is cleared, and the form is hidden behind the error layout. INVISIBLE
            // keeps the form's space in the layout.
            CommonUtils.clearLoginData(activity);
            activity.networkErrorLayout.setVisibility(View.VISIBLE);
            activity.contentLayout.setVisibility(View.INVISIBLE);

        } else {
            CommonDialog.hideLoading();
            // When the reply has no message, the toast shows an empty string.
            ToastUtil.showToast(activity, message);
        }
    }
}
