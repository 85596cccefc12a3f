/*
 * Applies one page of investment records to InvestRecordActivity. Success requires both the HTTP
 * status reported by RequestManager and the body's code to equal the success code. In that case
 * totalCount is stored on the activity for InvestRecordRefreshListener's end-of-list check, and
 * the summary fields plus the list array are passed to showRecords. Any other outcome shows the
 * server message as a toast. The loading dialog is hidden in finally.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InvestRecordResponseListener implements Listener<JSONObject> {
    final InvestRecordActivity activity;

    InvestRecordResponseListener(InvestRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        int statusCode = RequestManager.getInstance(this.activity).getStatusCode();
        LogUtils.log("InvestRecordActivity***投资详情***", "response : " + response.toString());

        try {
            JSONObject json = new JSONObject(response.toString());
            int code = json.optInt("code");
            String time = json.optString("time");
            if (statusCode == AppConstants.successCode && code == AppConstants.successCode) {
                JSONObject data = json.optJSONObject("data");
                // totalCount is overwritten on every page, so the load-more check always uses the
                // latest count. A missing value becomes 0 through optInt.
                this.activity.totalCount = data.optInt("totalCount");
                int pageIndex = data.optInt("pageIndex");
                int pageSize = data.optInt("pageSize");
                String userCount = data.optString("investPersonNum");
                String poundage = data.optString("poundage");
                String productName = data.optString("name");
                String borrowAmount = data.optString("borrowAmount");
                String investmentHorizon = data.optString("investmentHorizon");
                // When the list key is absent, showRecords receives null.
                JSONArray listArray = data.optJSONArray("list");
                this.activity.showRecords(userCount, productName, borrowAmount, investmentHorizon, listArray);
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
