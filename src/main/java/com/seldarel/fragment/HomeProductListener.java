/*
 * Handles the featured-product reply. On success with a data object, the fragment's gson parses
 * data into ProductInfo and stores it in HomeFragment.product. Any other code shows the server
 * message as a toast. The loading dialog is always closed, and afterwards whatever product the
 * fragment holds is drawn.
 */
package com.seldarel.fragment;

import com.seldarel.AppConstants;
import com.seldarel.modle.ProductInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class HomeProductListener implements com.android.volley.Response.Listener {

    final HomeFragment fragment;

    HomeProductListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {

        LogUtils.log("Fragment1", "response : " + response.toString());
        try {
            // The reply is turned into text and parsed again, so its code and message come from
            // that parsed copy.
            JSONObject jsonObject = new JSONObject(response.toString());
            // optInt gives 0 when code is missing or not a number, and optString gives an empty
            // string for a missing message. A reply without a code therefore shows an empty toast
            // unless successCode is 0.
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("message");
            if (AppConstants.successCode == code) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    // Only a success with a data object replaces product. Otherwise the previous
                    // product is kept and shown again below.
                    fragment.product = fragment.gson.fromJson(data.toString(), ProductInfo.class);
                }
            } else {
                ToastUtil.showToast(fragment.getActivity(), message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The loading dialog is hidden even after a parse failure, and before the product is
            // shown.
            CommonDialog.hideLoading();
        }

        LogUtils.log("Fragment1", "productInfo : " + fragment.product);
        // A null product means no successful reply has been stored yet, so nothing is drawn and
        // the panel stays as it was.
        if (fragment.product != null) {
            fragment.showProduct(fragment.product);
        }
    }
}
