/*
 * Handles the borrower detail reply. The status comes from the RequestManager singleton, not from
 * the response. On the success code, Gson maps the data object's borrowerInfo, recordInformation
 * and each literatureReviewInfo entry, then showDetail renders them; any other code toasts the
 * server's message. The loading dialog closes on every path.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.modle.BorrowerInfo;
import com.seldarel.modle.LiteratureReviewInfo;
import com.seldarel.modle.RecordInformation;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BorrowerResponseListener implements com.android.volley.Response.Listener {

    final BorrowerActivity activity;

    BorrowerResponseListener(BorrowerActivity borrowerActivity) {
        this.activity = borrowerActivity;
    }

    @Override
    public void onResponse(Object response) {
        // Relies on RequestManager having stored the status of this same request before the
        // listener runs; the value is shared state, not carried by the response.
        int resultCode = RequestManager.getInstance(activity).getStatusCode();
        LogUtils.log("用户详情", response.toString());
        try {
            // 解析JSON数据
            JSONObject result = new JSONObject(response.toString());
            if (resultCode == AppConstants.successCode) {
                JSONObject jsonObject = result.optJSONObject("data");

                Gson gson = new Gson();
                BorrowerInfo borrowerInfo =
                        gson.fromJson(jsonObject.optJSONObject("borrowerInfo").toString(),
                                BorrowerInfo.class);
                RecordInformation recordInformation =
                        gson.fromJson(jsonObject.optJSONObject("recordInformation").toString(),
                                RecordInformation.class);
                // A missing key gives null from optJSONArray and an empty array has length zero;
                // both skip the loop, yet showDetail still runs.
                JSONArray literatureReviewInfoArray = jsonObject.optJSONArray("literatureReviewInfo");

                if (literatureReviewInfoArray != null && literatureReviewInfoArray.length() > 0) {
                    int len = literatureReviewInfoArray.length();
                    for (int i = 0; i < len; i++) {
                        LiteratureReviewInfo literatureReviewInfo =
                                gson.fromJson(literatureReviewInfoArray.optJSONObject(i).toString(),
                                        LiteratureReviewInfo.class);
                        // Entries are appended to the list the activity already holds, so its
                        // earlier contents stay ahead of them.
                        activity.literatureReviewList.add(literatureReviewInfo);
                    }
                }

                activity.showDetail(borrowerInfo, recordInformation, activity.literatureReviewList);
            } else {
                String message = result.optString("message");
                ToastUtil.showToast(activity, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after success, the error-code branch and a JSONException alike, so the dialog
            // is closed once a reply arrives here.
            CommonDialog.hideLoading();
        }

    }

}
