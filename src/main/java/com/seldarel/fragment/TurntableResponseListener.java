/*
 * Volley success callback for the turntable data: on a success code it sets the fragment's
 * remaining draw count from times and passes result, rules and iterms to showTurntableData. Any
 * other code toasts the server message and shows the empty view.
 */
package com.seldarel.fragment;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TurntableResponseListener implements com.android.volley.Response.Listener<JSONObject> {


    final TurntableFragment fragment;

    TurntableResponseListener(TurntableFragment turntableFragment) {
        fragment = turntableFragment;
    }

    @Override
    public void onResponse(JSONObject response) {

        LogUtils.log("TurntableActivity", "response : " + response.toString());
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // optInt gives 0 when code is missing, so such a reply takes the failure branch unless
            // successCode is 0.
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("message");
            if (AppConstants.successCode == code) {
                JSONObject data = jsonObject.optJSONObject("data");
                // Without data nothing is shown and no toast appears; only the loading dialog is
                // hidden.
                if (data != null) {
                    JSONObject result = data.optJSONObject("result");
                    // The count is set before showTurntableData, so the fragment already holds it
                    // during that call; a missing times gives 0.
                    fragment.remainingCount = data.optInt("times");
                    JSONArray rules = data.optJSONArray("rules");
                    JSONArray iterms = data.optJSONArray("iterms");
                    fragment.showTurntableData(result, rules, iterms);

                }
            } else {
                ToastUtil.showToast(fragment.getActivity(), message);
                fragment.showEmptyView();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including a parse error, so the loading dialog is closed after
            // each outcome.
            CommonDialog.hideLoading();
        }
    }
}
