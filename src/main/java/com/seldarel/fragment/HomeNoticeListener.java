/*
 * Handles the notice reply. On success, it joins every entry of data.activeNotices into one
 * string, stores it in HomeFragment.noticeContent and shows it in noticeText inside emptyLayout.
 * Any other outcome hides emptyLayout, except a JSONException, which leaves emptyLayout as it was.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeNoticeListener implements com.android.volley.Response.Listener<JSONObject> {

    final HomeFragment fragment;

    HomeNoticeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {

        LogUtils.log("***头部数据***", response.toString());
        // code is read from the original response, while data comes from the re-parsed copy.
        int code = response.optInt("code");
        try {

            // Re-parsing the text gives a separate JSONObject. If parsing fails, the exception is
            // only printed and emptyLayout keeps its previous visibility.
            JSONObject jsonObject = new JSONObject(response.toString());
            if (AppConstants.successCode == code) {
                JSONObject data = jsonObject.optJSONObject("data");

                if (data != null) {
                    LogUtils.log("***头部信息***",data.toString());
                    JSONArray activeNotices = data.optJSONArray("activeNotices");
                    // A non-empty list shows emptyLayout. A missing data object, a missing or empty
                    // list or a failed code hides it.
                    if (activeNotices != null && activeNotices.length() != 0) {
                        fragment.emptyLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < activeNotices.length(); i++) {
                            // optString turns a non-string entry into its text, so the number 5
                            // becomes "5".
                            String string = activeNotices.optString(i);
                            // The string is rebuilt from scratch at index 0, so old notices do not
                            // pile up. ["A","B"] gives "A", twenty spaces, then "B". A single
                            // notice keeps ten trailing spaces.
                            if (i == 0) {
                                fragment.noticeContent = new StringBuilder().append(string).append("          ").toString();
                            } else {
                                fragment.noticeContent = new StringBuilder().append(fragment.noticeContent).append("          ").append(string).toString();
                            }
                        }
                        // The text is set once, after the loop has joined every entry. emptyLayout
                        // was already made visible before the loop.
                        fragment.noticeText.setText(fragment.noticeContent);
                    } else {
                        fragment.emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    fragment.emptyLayout.setVisibility(View.GONE);
                }

            } else {
                fragment.emptyLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
