/*
 * Stores the invitation code on the fragment and shows it when the response carries the success
 * code; any other code leaves the field and the text as they were.
 */
package com.seldarel.fragment;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

/**
 * 邀请码
 */

class InvitationCodeListener implements com.android.volley.Response.Listener<JSONObject> {

    final AccountFragment fragment;

    InvitationCodeListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("Fragment3", "***我的特权码***" + response.toString());
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            int code = jsonObject.optInt("code");

            String message = jsonObject.optString("message");

            if (code == AppConstants.successCode) {
                JSONObject data = jsonObject.optJSONObject("data");
                // A missing data object throws here, and the empty catch swallows it without
                // showing or logging anything.
                fragment.invitationCode = data.optString("invitationCode");

                fragment.invitationCodeText.setText(fragment.invitationCode);
            }
        } catch (Exception e) {

        }
    }
}
