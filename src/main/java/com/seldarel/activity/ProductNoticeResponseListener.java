/*
 * Shows the product's active notices in the detail screen's notice bar. The bar becomes visible
 * only when the success code comes with a non-empty activeNotices array. A wrong code, missing
 * data or an empty array hides it.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.Response.Listener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProductNoticeResponseListener implements Listener<JSONObject> {
    final ProductDetailActivity activity;

    ProductNoticeResponseListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // code is read from the received object before the copy is parsed; a missing code gives 0,
        // which takes the hide branch.
        int code = response.optInt("code");
        try {
            JSONObject responseJson = new JSONObject(response.toString());
            if (code == com.seldarel.AppConstants.successCode) {// 如果请求成功
                JSONObject jsonData = responseJson.optJSONObject("data");
                if (jsonData != null) {
                    JSONArray jsonArray = jsonData.optJSONArray("activeNotices");
                    if (jsonArray != null && jsonArray.length() != 0) {
                        activity.noticeLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String noticestring = jsonArray.optString(i);
                            if (i == 0) {
                                // Notices are joined with the spacer string, and i == 0 restarts
                                // the text so earlier notices are dropped. For ["A","B","C"] the
                                // result is A, two spacers, B, one spacer, C, because the first
                                // notice gets a trailing spacer and each later one a leading
                                // spacer.
                                activity.noticeContent = noticestring + "          ";
                            } else {
                                activity.noticeContent = activity.noticeContent
                                        + "          " + noticestring;
                            }

                        }
                        activity.noticeText.setText(activity.noticeContent);
                    } else {
                        activity.noticeLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.noticeLayout.setVisibility(View.GONE);
                }
            } else {
                activity.noticeLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // On a JSONException only the trace is printed, so the bar keeps whatever visibility
            // it had.
            e.printStackTrace();
        }
    }
}
