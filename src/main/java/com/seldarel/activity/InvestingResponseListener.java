/*
 * Merges one page of investments into InvestingActivity. On a success code with a data object, it
 * stores pageCount on the activity and turns each list entry into an Investing with Gson. It then
 * replaces investList for page 1 or appends to it for later pages, and passes the list to the
 * adapter. A 401 code logs out and routes to login. The finally block always sets the list's
 * loading state and hides the dialog.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.modle.Investing;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InvestingResponseListener implements Listener<JSONObject>
{
    final InvestingActivity activity;
    /**
     * page is the index this response was requested for. It is fixed at construction, so later
     * changes to the activity's pageIndex do not affect how this result is merged.
     */
    private final int page;
    private final int pageSize;

    InvestingResponseListener(InvestingActivity activity, int page, int pageSize)
    {
        this.activity = activity;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        LogUtils.log("InvestingActivity", "response : " + response.toString());
        ArrayList investings = new ArrayList();

        try {
            JSONObject json = new JSONObject(response.toString());
            int code = json.optInt("code");
            String msg = json.optString("message");
            String time = json.optString("time");
            if(code == AppConstants.successCode) {
                JSONObject data = json.optJSONObject("data");
                if(data != null) {
                    int curPageSize = data.optInt("pageSize");
                    this.activity.pageCount = data.optInt("pageCount");
                    JSONArray list = data.optJSONArray("list");
                    if(list != null && list.length() > 0) {
                        Gson gson = new Gson();

                        for(int i = 0; i < list.length(); ++i) {
                            JSONObject item = list.optJSONObject(i);
                            Investing invest = gson.fromJson(item.toString(), Investing.class);
                            investings.add(invest);
                        }
                    }

                    // Replacing the list on page 1 means a first-page response never adds to items
                    // that were already shown.
                    if(this.page == 1) {
                        this.activity.investList.clear();
                        this.activity.investList.addAll(investings);
                    } else {
                        this.activity.investList.addAll(investings);
                    }

                    this.activity.adapter.setInvestingList(this.activity.investList);
                }
            } else if(code == 401) {
                CommonUtils.logoutAndGoLogin(this.activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Load-more stays on only when this page brought items and is below pageCount. For
            // example, page 2 of 5 with items keeps it on, while page 5 of 5 or an empty page
            // turns it off. Because this runs in finally, a parse error or non-success code
            // arrives here with an empty list and also turns it off.
            if(investings.size() == 0) {
                this.activity.stopLoading(false);
            } else if(this.page < this.activity.pageCount) {
                this.activity.stopLoading(true);
            } else {
                this.activity.stopLoading(false);
            }

            CommonDialog.hideLoading();
        }

    }
}
