/*
 * Handles the reply to the change login password request. The raw response is turned back into
 * JSON from its string form, and the code field selects one of three outcomes. A reply that fails
 * to parse only prints the stack trace. The finally block always closes the loading dialog and
 * re-enables the submit button, so no path leaves the form locked.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ChangeLoginPasswordResponseListener implements com.android.volley.Response.Listener {

    final ChangeLoginPasswordActivity activity;

    ChangeLoginPasswordResponseListener(ChangeLoginPasswordActivity changeLoginPasswordActivity) {
        this.activity = changeLoginPasswordActivity;
    }

    /**
     * Branches on the code field: success shows the changed dialog, 401 clears login data,
     * anything else toasts the message.
     */
    @Override
    public void onResponse(Object response) {
        LogUtils.log("***修改登录密码***", "result=" + response);
        try {
            // 解析JSON数据
            JSONObject result = new JSONObject(response.toString());
            // A reply without a code reads as 0 and ends in the else branch, which toasts the
            // message.
            int resultCode = result.optInt("code");
            String message = result.optString("message");

            if (resultCode == AppConstants.successCode) {
                // 修改成功
                CommonDialog.showLoginPasswordChanged(activity);
            } else if (resultCode == 401) {
                // 身份认证失败
                CommonDialog.hideLoading();
                CommonDialog.showAuthExpired(activity);
                CommonUtils.clearLoginData(activity);
                // The empty state replaces the form; INVISIBLE keeps the form's layout space.
                activity.emptyStateLayout.setVisibility(View.VISIBLE);
                activity.contentScroll.setVisibility(View.INVISIBLE);
            } else {
                // 其它原因
                CommonDialog.hideLoading();
                ToastUtil.showToast(activity, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            CommonDialog.hideLoading();
            // Runs on every path, including a parse failure, so the submit button is never left
            // disabled.
            activity.submitButton.setClickable(true);
        }
    }

}
