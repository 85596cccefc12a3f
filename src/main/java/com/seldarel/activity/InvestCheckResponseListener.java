/*
 * Decides what follows InvestActivity's pre-investment check. With a success code and a data
 * object it passes through a chain of gates: real-name authentication first, then whether a trade
 * password must be set, then the available balance against a minimum and against the entered
 * amount. Only when all of these pass does it open InputPayPasswordActivity with the product and
 * the amount. A 401 code shows the login prompt and routes to login, and other codes change
 * nothing. The dialog is always hidden in finally.
 */
package com.seldarel.activity;

import android.content.Intent;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class InvestCheckResponseListener implements Listener<JSONObject> {
    final InvestActivity activity;

    InvestCheckResponseListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("InvestActivity", "response : " + response.toString());

        try {
            JSONObject json = new JSONObject(response.toString());
            int code = json.optInt("code");
            String msg = json.optString("message");
            String time = json.optString("time");
            if (code == AppConstants.successCode) {
                JSONObject data = json.optJSONObject("data");
                if (data != null) {
                    boolean setPassword = data.optBoolean("needSetPassword");
                    String vcode = data.optString("vcode");
                    boolean realNameAuth = data.optBoolean("realNameAuth");
                    if (realNameAuth) {
                        if (setPassword) {
                            CommonDialog.showSetTradePasswordPrompt(this.activity);
                        } else {
                            // Float.valueOf throws NumberFormatException for text that is not
                            // numeric, and only JSONException is caught here. So balanceValue,
                            // filled by the detail response, and investMoney must hold numbers by
                            // this point.
                            float balance = Float.valueOf(this.activity.balanceValue).floatValue();
                            float investMoney = Float.valueOf(this.activity.investMoney).floatValue();
                            // Any balance under 100 stops here. For example, a balance of 99.5
                            // shows the insufficient-balance dialog whatever amount was entered.
                            if (balance < 100.0F) {
                                CommonDialog.showInsufficientBalance(this.activity);
                            } else if (investMoney > balance) {
                                CommonDialog.showMessage(this.activity, "您有" + this.activity.balanceValue + "元金额可投");
                                this.activity.formatAmount(this.activity.balanceValue);
                                // investMoney is read back from the field after formatAmount so
                                // that it matches what the field now shows.
                                this.activity.investMoney = this.activity.amountInput.getText().toString().trim();
                            } else {
                                Intent intent = new Intent(this.activity, InputPayPasswordActivity.class);
                                intent.putExtra("productInfo", this.activity.productInfo);
                                intent.putExtra("investMoney", this.activity.investMoney);
                                this.activity.startActivity(intent);
                            }
                        }
                    } else {
                        // This branch is reached when realNameAuth is false or absent, since
                        // optBoolean returns false for a missing key.
                        CommonDialog.showRealNameReminderPersistent(this.activity);
                    }
                }
            } else if (code == 401) {
                this.activity.showLoginPrompt();
                CommonUtils.logoutAndGoLogin(this.activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            CommonDialog.hideLoading();
        }

    }
}
