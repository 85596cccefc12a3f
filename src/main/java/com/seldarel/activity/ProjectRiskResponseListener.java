/*
 * Handles the risk info reply. The branch is chosen by the HTTP status the shared RequestManager
 * reports, not by a code in the body. The success code parses data into a RiskInfo and shows it. A
 * 401 swaps the page for the no-network layout, logs the user out and sends them to login.
 * Anything else shows the reply's message.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.modle.RiskInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class ProjectRiskResponseListener implements Listener<JSONObject> {
    final ProjectRiskActivity activity;

    ProjectRiskResponseListener(ProjectRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        int httpCode = RequestManager.getInstance(activity).getStatusCode();
        LogUtils.log("ProjectRiskActivity", "response : " + response.toString());
        try {
            // A JSONException from this parse or from getJSONObject below only prints the trace,
            // leaving the screen as it was.
            JSONObject responsJson = new JSONObject(response.toString());

            if (httpCode == com.seldarel.AppConstants.successCode) {// 如果请求成功
                JSONObject jsonData = responsJson.getJSONObject("data");
                LogUtils.log("风险信息", jsonData.toString());
                Gson gson = new Gson();
                RiskInfo riskInfo = gson.fromJson(jsonData.toString(), RiskInfo.class);
                activity.showRiskInfo(riskInfo);

            }  else if (httpCode == 401) {

                // The content is hidden before the logout starts.
                activity.scrollView.setVisibility(View.GONE);
                activity.noNetworkLayout.setVisibility(View.VISIBLE);
                //token过期或用户拿不到token
                CommonUtils.logoutAndGoLogin(activity);

            } else {

                String message = responsJson.optString("message");
                com.seldarel.util.ToastUtil.showToast(activity, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including parse failures, so the loading dialog is always
            // closed.
            CommonDialog.hideLoading();
        }
    }
}
