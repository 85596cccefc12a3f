/*
 * Lists the user's current investments in bidding products, ten per page. onCreate queues the
 * first "time" page, when a network is reported, before it builds the list view. The adapter is
 * handed the investList instance, and the refresh and item-click listeners each receive this
 * activity. requestInvests posts the paging request, and its response listener is told which
 * pageIndex and pageSize it answers.
 */
package com.seldarel.activity;

import android.os.Bundle;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.adapter.InvestingAdapter;
import com.seldarel.modle.Investing;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InvestingActivity extends BaseActivity {

    private final String tag = "InvestingActivity";
    private XListView listView;
    InvestingAdapter adapter;
    List<Investing> investList;
    int pageSize = 10;
    int pageIndex = 1;
    /**
     * Not assigned anywhere in this class.
     */
    int pageCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_investing);
        mPageName = tag;
        mContext = this;
        investList = new ArrayList<Investing>();

        pageSize = 10;
        pageIndex = 1;
        if (NetworkUtils.isNetworkAvailable(this)) {
            CommonDialog.showLoading(this);
            // The type value is used both as the last path segment and as the type field in the
            // body.
            requestInvests("time",pageSize,pageIndex);
        }else{
            ToastUtil.showToast(this,"没有网络");
        }
        initViews();
        initBackButton();
    }
    private void initViews() {
        setTitle(this,"投标中投资");
        listView = (XListView)findViewById(R.id.activity_investing_listview);

        adapter = new InvestingAdapter(this);
        adapter.setInvestingList(investList);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setAdapter(adapter);
        listView.setXListViewListener(new InvestingRefreshListener(this));
        listView.setOnItemClickListener(new InvestingItemClickListener(this));

    }

    final void stopLoading(boolean flag) {
        LogUtils.log(tag,"isLoaMore="+flag);
        listView.stopRefresh();
        listView.stopLoadMore(flag);
        String currentTime = CommonUtils.getCurrentTime();
        listView.setRefreshTime(currentTime);
    }
    private void initBackButton() {
        back(this);
    }

    public void requestInvests(String type,int pageSize,int pageIndex){
        // Offline, only the pull indicators are reset; the request is still queued.
        if ( !NetworkUtils.isNetworkAvailable(this) ) {
            stopLoading(false);
        }
        String url = CacheBuster.appendTimestamp("https://mapi.lending.example/users/invests/"+type);

        try {
            LogUtils.log(tag,"获取投资中列表接口="+url);
            JSONObject object = new JSONObject();
            object.put("type", type);
            // org.json removes a key whose value is null, so fromDate and endDate are left out of
            // the body.
            object.put("fromDate",null);
            object.put("endDate",null);
            object.put("pageSize",pageSize);
            object.put("pageIndex",pageIndex);
            // Passing the page values to the listener lets it match a response to the request,
            // even when pages are requested again.
            InvestingRequest request = new InvestingRequest(this, Method.POST, url,object, new InvestingResponseListener(this,pageIndex,pageSize),new InvestingErrorListener(this));
            RequestManager.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
            // A failure while building the body hides the loading dialog, and nothing is queued.
            CommonDialog.hideLoading();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
