/*
 * Applies the product-detail response to InvestActivity. On a success code, the name, annual rate,
 * investment horizon, available amount and available balance are stored in activity fields and
 * passed with the amountTab array to showTenderInfo. A 401 shows the login prompt and routes to
 * login. Any other code shows the server message as a toast and also shows the login prompt, as a
 * JSON parse failure does. The loading dialog is hidden in every case.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InvestDetailResponseListener implements Listener<JSONObject> {
    final InvestActivity activity;

    InvestDetailResponseListener(InvestActivity activity) {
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
                this.activity.nameValue = data.optString("name");
                this.activity.rateValue = data.optString("annualRate");
                this.activity.termValue = data.optString("investmentHorizon");
                this.activity.amountValue = data.optString("availableAmount");
                // InvestCheckResponseListener later parses this stored balanceValue as the user's
                // balance, so a detail response must have arrived before an investment check runs.
                this.activity.balanceValue = data.optString("availableBalance");
                // When amountTab is absent, optJSONArray returns null and showTenderInfo receives
                // null.
                JSONArray tagArray = data.optJSONArray("amountTab");
                this.activity.showTenderInfo(this.activity.nameValue, this.activity.rateValue, this.activity.termValue, this.activity.amountValue, this.activity.balanceValue, tagArray);
            } else if (code == 401) {
                this.activity.showLoginPrompt();
                CommonUtils.logoutAndGoLogin(this.activity);
            } else {
                ToastUtil.showToast(this.activity, msg);
                this.activity.showLoginPrompt();
            }
        } catch (JSONException e) {
            this.activity.showLoginPrompt();
            e.printStackTrace();
        } finally {
            CommonDialog.hideLoading();
        }

    }
}
