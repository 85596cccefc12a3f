/*
 * Lists the user's asset transfers in a paging pull-to-refresh list. onCreate sets the default
 * filter (sort "time", state "0") and requests page 1 before the views are bound. requestTransfers
 * posts the sort field, state and paging values, and TransferListResponseListener is given the
 * page number, size and state that were requested. TransferPagingListener handles pull and
 * load-more, the two tab buttons have their own listeners, and finishLoading stops both list
 * indicators and stamps the refresh time.
 */
package com.seldarel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.adapter.TransferListAdapter;
import com.seldarel.modle.Transfer;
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

public class TransferActivity extends BaseActivity {
    private final String	tag					= "TransferActivity";
    /**
     * Created in onCreate before initViews, so the adapter receives a list rather than null.
     */
    List<Transfer>			transfers;										// 转让记录

    private XListView		transferList;

    Button					tabAllButton;
    Button					tabOtherButton;

    TransferListAdapter		transferAdapter;

    int						pageCount;
    int						pageSize			= 10;
    /**
     * Pages are numbered from 1, with 10 rows per page by default.
     */
    int						pageIndex			= 1;

    String					transferState;

    String					sortField;

    private void initViews() {
        setTitle(this, "转让资产");
        tabAllButton = (Button) findViewById(R.id.transfer_left_btn);
        tabOtherButton = (Button) findViewById(R.id.transfer_right_btn);

        transferList = (XListView) findViewById(R.id.assets_transfer_list);

        // The left tab starts selected, with white text on its highlighted background; the right
        // tab has orange text.
        tabAllButton.setTextColor(Color.parseColor("#ffffff"));
        tabOtherButton.setTextColor(Color.parseColor("#ff6801"));

        tabAllButton.setBackgroundResource(R.drawable.history_zc_bt_index_dz);

        transferAdapter = new TransferListAdapter(this);
        transferAdapter.setTransfers(transfers, transferState);
        transferList.setAdapter(transferAdapter);

        transferList.setPullLoadEnable(true);
        transferList.setPullRefreshEnable(true);
        transferList.setXListViewListener(new TransferPagingListener(this));
        transferList.setOnItemClickListener(new TransferItemClickListener(this));
    }

    /**
     * Stops the pull-refresh indicator and passes isLoadMore straight to stopLoadMore before
     * updating the shown refresh time.
     */
    final void finishLoading(boolean isLoadMore) {
        LogUtils.log(tag, "isLoaMore=" + isLoadMore);
        transferList.stopRefresh();
        transferList.stopLoadMore(isLoadMore);
        String currentTime = CommonUtils.getCurrentTime();
        transferList.setRefreshTime(currentTime);// 设置显示时间
    }

    private void initListeners() {
        back(this);

        tabAllButton.setOnClickListener(new TransferFirstTabListener(this));

        tabOtherButton.setOnClickListener(new TransferSecondTabListener(this));
    }

    /**
     * 获取转让列表
     * 
     * @param sortField
     * @param pageSize
     * @param pageNum
     * @param transferState
     */
    public void requestTransfers(final String sortField, final int pageSize, final int pageNum, final String transferState) {
        // Without a network, the list indicators and the loading dialog are cleared first.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            finishLoading(false);
            CommonDialog.hideLoading();
        }

        String url = "https://mapi.lending.example/users/transfer/" + sortField;
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log(tag, "获取转让接口=" + url);
        try {
            JSONObject params = new JSONObject();
            params.put("type", sortField);
            // Putting null into an org.json JSONObject removes the key, so fromDate and endDate
            // are absent from the body.
            params.put("fromDate", null);
            params.put("endDate", null);
            params.put("transferState", transferState);
            params.put("pageSize", pageSize);
            params.put("pageIndex", pageNum);

            // The page number, size and state go to the response listener, so it has them when
            // this reply arrives.
            TransferRequest transferRequest = new TransferRequest(this, Method.POST, url, params, new TransferListResponseListener(this, pageNum, pageSize, transferState), new TransferErrorListener(this));
            RequestManager.getInstance(this).addToRequestQueue(transferRequest);
        } catch (Exception e) {
            CommonDialog.hideLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_transfer);
        mPageName = tag;
        mContext = this;

        transfers = new ArrayList<Transfer>();
        // 默认按时间
        sortField = "time";
        transferState = "0";

        if (NetworkUtils.isNetworkAvailable(this)) {
            CommonDialog.showLoading(this);
            // Only queues the request. Volley delivers the reply on the main thread after onCreate
            // returns, when initViews has already set up the list and adapter.
            requestTransfers(sortField, pageSize, pageIndex, transferState);
        } else {
            ToastUtil.showToast(this, "没有网络");
        }

        initViews();
        initListeners();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
