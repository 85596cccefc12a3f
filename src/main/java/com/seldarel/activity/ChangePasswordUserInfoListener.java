/*
 * Handles the user-info reply on the change-password screen and decides what a pay-password change
 * leads to. On the success code, realNameStatus and payPwdStatus are copied into the activity's
 * fields and drive the routing. Code 401 clears login data, shows the logged-out layout and the
 * expired-login dialog. Any other code shows the server message as a toast. The loading dialog is
 * hidden on every path, exceptions included, by the finally block.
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

class ChangePasswordUserInfoListener implements Listener<JSONObject> {
    final ChangePasswordActivity activity;

    ChangePasswordUserInfoListener(ChangePasswordActivity changepasswordactivity) {
        activity = changepasswordactivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("修改密码界面", "用户信息:" + response);
        try {
            int code = response.optInt("code");
            String message = response.optString("message");
            // Routing example: realNameStatus "0" shows the pending-review notice, "2" the
            // rejected notice, and "3" the one-time real-name reminder. "1" with payPwdStatus "0"
            // prompts the user to set a trade password, and "1" with "1" opens the change screen.
            // Any other value takes no action beyond the finally block's cleanup.
            if (code == AppConstants.successCode) {
                //请求成功
                JSONObject json = response.optJSONObject("data");
                activity.realNameStatus = json.optString("realNameStatus");
                activity.payPwdStatus = json.optString("payPwdStatus");
                if (activity.realNameStatus.equals("0")) {
                    CommonDialog.hideLoading();
                    CommonDialog.showMessageOk(activity, "实名认证审核中");

                } else if (activity.realNameStatus.equals("1")) {
                    if (activity.payPwdStatus.equals("0")) {
                        CommonDialog.hideLoading();
                        CommonDialog.showSetTradePasswordPrompt(activity);
                    } else if (activity.payPwdStatus.equals("1")) {
                        CommonDialog.hideLoading();
                        activity.openChangePayPassword();
                    }
                } else if (activity.realNameStatus.equals("2")) {
                    CommonDialog.hideLoading();
                    CommonDialog.showMessageOk(activity, "实名认证未通过");

                } else if (activity.realNameStatus.equals("3")) {
                    CommonDialog.hideLoading();
                    CommonDialog.showRealNameReminderOnce(activity);
                }

            } else if (code == 401) {
                CommonDialog.hideLoading();
                CommonUtils.clearLoginData(activity);
                activity.unsetStatusLayout.setVisibility(View.VISIBLE);
                activity.setStatusLayout.setVisibility(View.INVISIBLE);
                CommonDialog.showAuthExpired(activity);
            } else {
                CommonDialog.hideLoading();
                ToastUtil.showToast(activity, message);
            }


        } catch (Exception e) {
            // Any exception thrown while reading the reply ends the handler without user feedback;
            // the finally block still runs.
            return;
        } finally {
            CommonDialog.hideLoading();
        }
    }
}
