/*
 * Parses the product detail reply and, on the success code, stores it as the detail screen's
 * productInfo, which the screen's click listeners later read and pass on. Any other code or a
 * parse failure shows the no-network view. The loading dialog is closed on every path.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.modle.ProductInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the raw Listener, so the reply arrives as Object and is turned back into JSON from
 * its text.
 */
class ProductDetailResponseListener implements Listener {
    final ProductDetailActivity activity;

    ProductDetailResponseListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        LogUtils.log("***详情信息***", "response : " + o.toString());
        try {
            JSONObject responseJson = new JSONObject(o.toString());
            int code = responseJson.optInt("code");
            String message = responseJson.optString("message");
            String time = responseJson.optString("time");
            if (code == com.seldarel.AppConstants.successCode) {// 如果请求成功
                // getJSONObject throws when data is missing or is not an object, which lands in
                // the catch and shows the no-network view.
                JSONObject jsonData = responseJson.getJSONObject("data");
                Gson gson = new Gson();
                // Stored before it is shown, so later clicks pass on the same object the screen
                // displays.
                activity.productInfo = gson.fromJson(jsonData.toString(), ProductInfo.class);
                activity.showProductInfo(activity.productInfo);
            } else {
                ToastUtil.showToast(activity, message);
                activity.showNoNetwork();
            }
        } catch (JSONException e) {
            activity.showNoNetwork();
            e.printStackTrace();
        } finally {
            CommonDialog.hideLoading();
        }
    }
}
