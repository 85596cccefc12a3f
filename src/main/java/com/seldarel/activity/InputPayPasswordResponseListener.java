/*
 * Handles the tender response. Success shows the invest-success dialog for the activity's product.
 * Code 400 with tender_account_error opens the insufficient-funds dialog with this order and
 * password, and other 400 messages appear in a dialog. Code 401 logs out and goes to login.
 * finally hides the loading dialog whatever the outcome.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submit tender response listener.
 */
class InputPayPasswordResponseListener implements Listener<JSONObject> {

    final InputPayPasswordActivity activity;
    /**
     * The order id and password are kept only so the insufficient-funds dialog can be built from
     * this response.
     */
    private final String orderId;
    private final String payPassword;

    InputPayPasswordResponseListener(InputPayPasswordActivity activity, String orderId, String payPassword) {
        this.activity = activity;
        this.orderId = orderId;
        this.payPassword = payPassword;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("***交易密码投资成功***",
                "response : " + response.toString());
        try {
            // The response is reparsed from its text into a new JSONObject, which is why
            // JSONException is caught.
            JSONObject responseObj = new JSONObject(response.toString());
            int code = responseObj.optInt("code");
            String message = responseObj.optString("message");
            responseObj.optString("time");
            // Codes other than success, 400 and 401 show nothing beyond hiding the loading dialog.
            if (code == AppConstants.successCode){
                CommonDialog.showInvestSuccess(activity, activity.productInfo);
            } else if (code == 400){
                if(message.equals("tender_account_error")){
                    activity.showInsufficientDialog(orderId, payPassword);
                } else {
                    CommonDialog.showMessage(activity, message);
                }
            } else if (code == 401){
                // 登录票据过期，强制重新登录
                CommonUtils.logoutAndGoLogin(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // 请求结束
            CommonDialog.hideLoading();
        }
    }
}
