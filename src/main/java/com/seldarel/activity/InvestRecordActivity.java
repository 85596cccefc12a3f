/*
 * Shows a paged list of investment records for one product under a header with name, total,
 * investor count and period. When productInfo is present and a network is reported, onCreate
 * queues page 1 before building the views. requestRecords posts borrowId, pageSize and pageIndex,
 * and its listeners receive this activity. showRecords fills the header and merges each page into
 * the shared records list. The pull-to-refresh listener also receives the activity, and pageIndex
 * and totalCount are package-visible fields that showRecords reads to decide between replacing and
 * appending.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.adapter.InvestRecordAdapter;
import com.seldarel.modle.InvestRecoderInfo;
import com.seldarel.modle.ProductInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.view.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InvestRecordActivity extends BaseActivity {

    private final String tag = "InvestRecordActivity";
    private XListView recordList;
    private InvestRecordAdapter adapter;
    private TextView productNameText,totalAmountText,investorCountText,periodText;
    List<InvestRecoderInfo> records;
    ProductInfo productInfo;
    /**
     * The paging fields are reset in onCreate; this class does not change pageIndex or totalCount
     * after that.
     */
    int pageSize = 10;
    int pageIndex = 1;
    int totalCount = 0;
    /**
     * One Gson instance is reused to map every record object onto InvestRecoderInfo.
     */
    private Gson gson = new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_invest_record);
        mPageName = tag;
        mContext = this;
        records = new ArrayList<InvestRecoderInfo>();
        productInfo = (ProductInfo)getIntent().getSerializableExtra("productInfo");
        LogUtils.log(tag,"productInfo="+productInfo);
         if(productInfo!=null){
             pageSize = 10;
             pageIndex = 1;
             if (NetworkUtils.isNetworkAvailable(this)) {
                 CommonDialog.showLoading(this);
                 requestRecords(productInfo.getId(),pageSize,pageIndex);
             }else{
                 ToastUtil.showToast(this,"没有网络");
             }
         }
        initViews();
        initBackButton();
    }
    private void initViews() {
        setTitle(this,"投资记录");
        productNameText = (TextView)findViewById(R.id.activity_invest_record_name);
        totalAmountText = (TextView)findViewById(R.id.activity_invest_record_total_amount);
        investorCountText = (TextView)findViewById(R.id.activity_invest_record_investor_count);
        periodText = (TextView)findViewById(R.id.activity_invest_record_period);
        recordList = (XListView)findViewById(R.id.activity_invest_record_list);
        adapter = new InvestRecordAdapter(this);
        recordList.setAdapter(adapter);
        recordList.setPullLoadEnable(true);
        recordList.setPullRefreshEnable(true);
        recordList.setXListViewListener(new InvestRecordRefreshListener(this));
    }

    /**
     * The flag goes straight to stopLoadMore; showRecords passes true while records remain to be
     * loaded and false once the list is complete or a page is empty.
     */
    final void stopLoading(boolean flag) {
        recordList.stopRefresh();
        recordList.stopLoadMore(flag);
        String currentTime = CommonUtils.getCurrentTime();
        recordList.setRefreshTime(currentTime);
    }
    private void initBackButton() {
        back(this);
    }

    public void requestRecords(final String productId, final int pageSize, final int pageIndex){
        // Offline, only the pull indicators are reset; the request is still built and queued.
        if ( !NetworkUtils.isNetworkAvailable(this) ) {
            stopLoading(false);
        }
        String url = CacheBuster.appendTimestamp("https://mapi.lending.example/invests/general/" + productId+"/records");
        LogUtils.log(tag,"获取投资记录接口="+url);
        try {

            JSONObject object = new JSONObject();
            object.put("borrowId", productId);
            object.put("pageSize",pageSize);
            object.put("pageIndex",pageIndex);

            InvestRecordRequest contentRequest = new InvestRecordRequest(this, Method.POST, url, object, new InvestRecordResponseListener(this), new InvestRecordErrorListener(this));
            RequestManager.getInstance(this).addToRequestQueue(contentRequest);
        } catch (Exception e) {
            // A failure while building the body hides the loading dialog, and no request is
            // queued.
            CommonDialog.hideLoading();
            LogUtils.log(tag,"投资记录异常e="+e);
        }
    }

    public void showRecords(final String investors,
                            final String name,
                            final String totalAmount,
                            final String period,
                            final JSONArray contentArray){
        productNameText.setText(name+"");
        totalAmountText.setText("标的总额:"+totalAmount+"元");
        investorCountText.setText("投资人次:"+investors+"次");
        periodText.setText("投资期限:"+period);
        List<InvestRecoderInfo> tempList = new ArrayList<InvestRecoderInfo>();
        if(contentArray!=null&&contentArray.length()>0){
            for(int i=0;i<contentArray.length();i++){
                JSONObject json = contentArray.optJSONObject(i);
                InvestRecoderInfo info = gson.fromJson(json.toString(),InvestRecoderInfo.class);
                tempList.add(info);
            }

            // Page 1 replaces the list. A later page is appended and scrolled so its first row is
            // on top: 10 existing rows plus 10 new ones gives setSelection(10).
            if(pageIndex==1){
                records.clear();
                records.addAll(tempList);
            }else {
                records.addAll(tempList);
                recordList.setSelection(records.size()-tempList.size());
            }

            // This is an exact match: with totalCount 25, twenty loaded rows pass true and
            // twenty-five pass false.
            if(totalCount==records.size()) {
                stopLoading(false);
            }else{
                stopLoading(true);
            }

            adapter.setInvestRecordList(records);
        }else{
            stopLoading(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
