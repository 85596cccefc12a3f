/*
 * Handles a successful account-info response by reading the envelope's code and acting on it. The
 * success code maps the data object to AccountInfo with Gson and shows it. A 401 shows the login
 * prompt and then logs out to the login screen. Any other code shows the login prompt.
 */
package com.seldarel.fragment;

import com.seldarel.AppConstants;
import com.seldarel.modle.AccountInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户信息成功响应
 */
class AccountInfoResponseListener implements com.android.volley.Response.Listener<JSONObject> {

    final AccountFragment fragment;

    AccountInfoResponseListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("Fragment3", "response : " + response.toString());

        try {
            // The response is parsed again from its string form, so a parse failure lands in the
            // JSONException catch, which only prints a trace.
            JSONObject jsonObject = new JSONObject(response.toString());
            // A missing or non-numeric code reads as 0 and falls to the last branch unless it
            // equals successCode.
            int code = jsonObject.optInt("code");

            String message = jsonObject.optString("message");

            String time = jsonObject.optString("time");

            if (code == AppConstants.successCode) {
                JSONObject data = jsonObject.optJSONObject("data");

                Gson gson = new Gson();

                // A missing data object leaves the account views as they are. The finally still
                // closes the dialog.
                if (data != null) {
                    AccountInfo accountInfo = gson.fromJson(data.toString(), AccountInfo.class);

                    fragment.showAccountInfo(accountInfo);
                }
            } else if (code == 401) {
                // token过期
                CommonDialog.hideLoading();

                fragment.showLoginPrompt();
                CommonUtils.logoutAndGoLogin(fragment.getActivity());
            } else {
                fragment.showLoginPrompt();
            }
        } catch (JSONException e) {

            e.printStackTrace();
        } finally {
            // Runs on every path, so on a 401 hideLoading is called twice.
            CommonDialog.hideLoading();
        }

    }

}
