/*
 * Handles a returned calculation response for InvestCalculateActivity. Success is judged by the
 * HTTP status code that the shared RequestManager reports, not by the body's code field. On
 * success the gross interest from the data object is written into resultText. Otherwise the body's
 * message is shown as a toast. The loading dialog is hidden on every path through the finally
 * block.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CalculatorResponseListener implements Listener<JSONObject> {
    final InvestCalculateActivity activity;

    CalculatorResponseListener(InvestCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("InvestCalculateActivity", "response : " + response.toString());
        int statusCode = RequestManager.getInstance(this.activity).getStatusCode();

        try {
            // The response text is parsed again into a new JSONObject. A JSONException here is
            // only printed, and resultText keeps its previous value.
            JSONObject json = new JSONObject(response.toString());
            int code = json.optInt("code");
            String time = json.optString("time");
            if (statusCode == AppConstants.successCode) {
                JSONObject data = json.optJSONObject("data");
                String principalInterest = data.optString("principalInterest");
                String grossInterest = data.optString("grossInterest");
                String monthlyInterest = data.optString("monthlyInterest");
                // Only the gross interest reaches the screen, and concatenating it with an empty
                // literal gives setText a String.
                this.activity.resultText.setText("" + grossInterest);
            } else {
                String msg = json.optString("message");
                ToastUtil.showToast(this.activity, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            CommonDialog.hideLoading();
        }

    }
}
