/*
 * Turns one page of the recycling list reply into Recyling items. Page 1 replaces the activity's
 * recyclingList, later pages append to it, and the adapter then gets the whole list. It stores the
 * server's pageCount for the paging listener, and a 401 code logs the user out and goes to login.
 * The loading state is set only in finally, and the loading dialog is closed on every path.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.modle.Recyling;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecyclingResponseListener implements Listener<JSONObject> {
    final RecyclingActivity activity;
    /**
     * The page number this request asked for, fixed when the listener was made.
     */
    private final int page;

    RecyclingResponseListener(RecyclingActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(JSONObject response) {
        com.seldarel.util.LogUtils.log("RecyclingActivity", "response : " + response.toString());
        List<Recyling> list = new ArrayList<Recyling>();
        try {
            JSONObject responsJson = new JSONObject(response.toString());
            int code = responsJson.optInt("code");
            String message = responsJson.optString("message");
            String time = responsJson.optString("time");
            if (code == com.seldarel.AppConstants.successCode) {// 如果请求成功
                JSONObject jsonData = responsJson.optJSONObject("data");
                int pageSize1 = jsonData.optInt("pageSize");
                activity.pageCount = jsonData.optInt("pageCount");

                JSONArray jsonArray = jsonData.optJSONArray("list");

                Gson gson = new Gson();

                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemObject = jsonArray.optJSONObject(i);

                        Recyling recyling = gson.fromJson(itemObject.toString(), Recyling.class);
                        //addTime在json中为null时置为"0"
                        if (jsonArray.optJSONObject(i).isNull("addTime")) {
                            recyling.setAddTime("0");
                        }
                        list.add(recyling);
                    }
                }
                // Example: page 1 with 10 items leaves 10 rows; page 2 with 5 more then leaves 15.
                if (page == 1) {
                    activity.recyclingList.clear();
                    activity.recyclingList.addAll(list);

                } else {
                    activity.recyclingList.addAll(list);

                }
                activity.adapter.setItems(activity.recyclingList);


            } else if (code == 401) {
                //token过期或用户拿不到token
                CommonUtils.logoutAndGoLogin(activity);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Unlike the recycled list, this ignores pageCount: no items, a non-success code or a
            // parse error gives false, and 5 items on the last page still gives true.
            if (list.size() == 0) {
                activity.stopListLoading(false);
            } else {
                activity.stopListLoading(true);
            }
            list.clear();
            CommonDialog.hideLoading();
        }
    }
}
