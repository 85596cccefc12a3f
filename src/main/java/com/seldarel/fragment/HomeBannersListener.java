/*
 * Success callback for the banner request. It re-parses the response as JSON, checks the
 * envelope's code against AppConstants.successCode, and converts each "data" element into Banners
 * with the fragment's Gson. The results go into the shared fragment.banners list, and
 * showBanners() is then called with that list.
 */
package com.seldarel.fragment;

import com.seldarel.AppConstants;
import com.seldarel.modle.Banners;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeBannersListener implements com.android.volley.Response.Listener {

    final HomeFragment fragment;

    HomeBannersListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {

        // The list is cleared before parsing, so a failed, empty or unparsable response leaves it
        // empty and showBanners is not called.
        LogUtils.log("Fragment1", "response : " + response.toString());
        // 获取轮播图信息
        fragment.banners.clear();
        try {
            // The listener is the raw type, so the response is re-read from its string form.
            JSONObject jsonObject = new JSONObject(response.toString());
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("message");
            String time = jsonObject.optString("time");

            // On any other code the server's message is toasted and the list stays empty.
            if (AppConstants.successCode == code) {
                JSONArray data = jsonObject.optJSONArray("data");
                // A missing or empty data array also leaves the list empty, with no toast.
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        // Each element is converted to Banners and appended in the order the
                        // server sent.
                        Banners banner = fragment.gson.fromJson(data.optJSONObject(i).toString(), Banners.class);
                        fragment.banners.add(banner);
                    }
                    LogUtils.log("***轮播图个数***",String.valueOf(fragment.banners.size()));
                }
            } else {
                ToastUtil.showToast(fragment.getActivity(), message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        LogUtils.log("Fragment1", "bannersList : " + fragment.banners);
        // Banners are shown only when at least one element was parsed.
        if (fragment.banners != null && fragment.banners.size() > 0) {
            fragment.showBanners(fragment.banners);
        }
    }

}
