/*
 * Turns one page of the recycled list reply into Recyled items and merges them into the activity's
 * recycledList: page 1 replaces the list, later pages append, and the adapter is given the whole
 * list. It also stores the server's pageCount, which the paging listener checks before asking for
 * more. The loading state is set in the try and again in finally, so the finally call decides the
 * end state. The loading dialog is closed on every path.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.modle.Recyled;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecycledResponseListener implements Listener<JSONObject> {
    final RecycledActivity activity;
    /**
     * The page number this request asked for, fixed when the listener was made, so replace or
     * append never depends on the activity's later pageIndex.
     */
    private final int page;
    private final int pageSize;

    RecycledResponseListener(RecycledActivity activity, int page, int pageSize) {
        this.activity = activity;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("RecycledActivity", "response : " + response.toString());
        List<Recyled> list = new ArrayList<Recyled>();
        try {
            JSONObject responsJson = new JSONObject(response.toString());
            int code = responsJson.optInt("code");
            String message = responsJson.optString("message");
            String time = responsJson.optString("time");
            if (code == com.seldarel.AppConstants.successCode) {// 如果请求成功
                JSONObject jsonData = responsJson.optJSONObject("data");
                int responsePageSize = jsonData.optInt("pageSize");
                // Stored before the comparisons below, so they use this reply's value; a missing
                // field gives 0.
                activity.pageCount = jsonData.optInt("pageCount");
                JSONArray jsonArray = jsonData.optJSONArray("list");
                LogUtils.log("RecycledActivity", "jsonArray=" + jsonArray);
                Gson gson = new Gson();


                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemObject = jsonArray.optJSONObject(i);
                        Recyled recyledBid = gson.fromJson(itemObject.toString(), Recyled.class);
                        list.add(recyledBid);
                    }


                }
                // Example: page 1 with 10 items clears the old rows and leaves 10; page 2 with 10
                // more then leaves 20.
                if (page == 1) {
                    activity.recycledList.clear();
                    activity.recycledList.addAll(list);

                } else {
                    activity.recycledList.addAll(list);

                }
                activity.adapter.setItems(activity.recycledList);
                // Both calls here run before the finally block, whose own call sets the final
                // loading state.
                if (list.size() == 0) {
                    activity.stopListLoading(false);
                }
                if (page < activity.pageCount) {
                    activity.stopListLoading(true);
                }

            } else if (code == 401) {
                //token过期或用户拿不到token
                CommonUtils.logoutAndGoLogin(activity);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Final loading state is false when this page produced no items. That includes a parse
            // failure or a non-success code. It is also false on the last page, true before it.
            if (list.size() == 0) {
                activity.stopListLoading(false);
            } else if (page < activity.pageCount) {
                activity.stopListLoading(true);
            } else {

                activity.stopListLoading(false);
            }
            list.clear();
            CommonDialog.hideLoading();
        }
    }
}
