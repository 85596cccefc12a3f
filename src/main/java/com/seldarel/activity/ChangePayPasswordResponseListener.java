/*
 * Handles the server reply to the pay-password change. On the success code, a data.success of
 * "true" shows the changed confirmation. Code 401 shows the expired-login dialog, clears login
 * data and swaps the content for the empty-state layout. Other codes toast the server message. The
 * finally block always hides loading and re-enables the submit button that was disabled before
 * sending.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ChangePayPasswordResponseListener implements Listener<JSONObject> {
    final ChangePayPasswordActivity activity;

    ChangePayPasswordResponseListener(ChangePayPasswordActivity changepaypasswordactivity) {
        activity = changepaypasswordactivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("***修改交易密码***", "result=" + response);
        try {
            // The reply is re-parsed from its text into a new JSONObject. A JSONException here or
            // in the later reads is only printed.
            JSONObject jsonObject = new JSONObject(response.toString());
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("message");
            JSONObject json = jsonObject.optJSONObject("data");
            if (code == AppConstants.successCode) {
                //请求数据成功
                String success = json.optString("success");
                // A success code whose data.success is anything other than "true" shows nothing;
                // only the finally block's cleanup runs.
                if (success.equals("true")) {
                    CommonDialog.hideLoading();
                    CommonDialog.showTradePasswordChanged(activity);
                }

            } else if (code == 401) {
                CommonDialog.hideLoading();
                CommonDialog.showAuthExpired(activity);
                CommonUtils.clearLoginData(activity);
                activity.emptyStateLayout.setVisibility(View.VISIBLE);
                activity.contentScroll.setVisibility(View.INVISIBLE);
            } else {
                CommonDialog.hideLoading();
                ToastUtil.showToast(activity, message);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        } finally {
            CommonDialog.hideLoading();
            activity.submitButton.setClickable(true);
        }

    }
}
