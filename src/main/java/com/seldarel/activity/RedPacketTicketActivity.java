/*
 * Shows the user's unused red packet tickets in a paged XListView, with a total count. Every
 * resume resets to page 1 and calls loadTickets. With a network, loadTickets queues two GETs: one
 * for the ticket total and one for a page of tickets. Without a network it shows a retry panel.
 * The list, tab and refresh listeners are separate classes built with this activity, and they call
 * back into the package-private methods here.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.adapter.RedPacketTicketAdapter;
import com.seldarel.modle.RedPacketTicketMessageInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class RedPacketTicketActivity extends BaseActivity {
    private Button usableTab;
    private Button usedTab;
    private Button ticketButton;
    private XListView listView;

    TextView totalText;

    int responsePageSize;

    int pageCount;

    int pageSize = 10;

    /**
     * ticketTotal starts null and, like totalText, is package-private so other classes in this
     * package can set it.
     */
    String ticketTotal = null;

    int pageIndex = 1;

    List<RedPacketTicketMessageInfo> ticketList;

    private LinearLayout listLayout;
    private RelativeLayout noNetworkLayout;
    RedPacketTicketAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ticket_list);
        mPageName = "RedPacketTicketActivity";
        mContext = this;
        ticketList = new ArrayList<RedPacketTicketMessageInfo>();

        initViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume loads the list again from page 1.
        pageIndex = 1;
        loadTickets();
    }


    final void loadTickets() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            noNetworkLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
            // One loading dialog is opened for both requests queued below.
            CommonDialog.showLoading(this);
            requestTicketTotal();
            requestTickets(pageSize, pageIndex);
        } else {
            showNoNetwork();
        }
    }

    final void requestTickets(int pageSize, int pageIndex) {
        // When offline, the list animations are stopped, but the request is still built and
        // queued.
        if (!NetworkUtils.isNetworkAvailable(RedPacketTicketActivity.this)) {
            stopListLoading(false);
        }
        // Paging is sent as query parameters, and no body is sent.
        String url = "https://mapi.example/users/bonus/ticket?pageSize="
                + pageSize + "&pageIndex=" + pageIndex;
        LogUtils.log("***未使用红包券url***",url);
        RedPacketTicketListRequest request = new RedPacketTicketListRequest(this,
                Method.GET, url, null,
                new TicketListResponseListener(this, pageIndex),
                new LoadFailedListener(this));
        RequestManager.getInstance(this).addToRequestQueue(request);
    }

    private void requestTicketTotal() {
        // The total request carries no paging, and any error goes to EmptyErrorListener.
        String url = "https://mapi.example//users/bonus/ticket/total";
        RedPacketTicketTotalRequest request = new RedPacketTicketTotalRequest(this,
                Method.GET, url, null,
                new TicketTotalCallback(this), new EmptyErrorListener(this));
        RequestManager.getInstance(this).addToRequestQueue(request);
    }

    final void showNoNetwork() {
        listLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        // Tapping the panel is handled by RedPacketTicketRetryClickListener, which holds this
        // activity.
        noNetworkLayout.setOnClickListener(new RedPacketTicketRetryClickListener(this));
    }

    private void bindListeners() {
        // The usable and used tabs and the invest button each get a listener built with this
        // activity.
        usableTab.setOnClickListener(new MyRedPacketClickListener(this));
        usedTab.setOnClickListener(new FinishClickListener(this));
        ticketButton.setOnClickListener(new MainEntryClickListener(this));
    }

    private void initViews() {
        usableTab = (Button) findViewById(R.id.usable_ticket);
        usedTab = (Button) findViewById(R.id.used_ticket);
        ticketButton = (Button) findViewById(R.id.ticket_invest_button);
        totalText = (TextView) findViewById(R.id.count_ticket);
        listView = (XListView) findViewById(R.id.ticket_list);
        listLayout = (LinearLayout) findViewById(R.id.ticket_layout);
        noNetworkLayout = (RelativeLayout) findViewById(R.id.network_error);
        adapter = new RedPacketTicketAdapter(this);
        adapter.setItems(ticketList);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        // Pull-to-refresh and load-more events go to PageRefreshListener, which holds this
        // activity.
        listView.setXListViewListener(new PageRefreshListener(this));
    }

    protected void stopListLoading(boolean isLoadMore) {

        listView.stopRefresh();
        // The flag is passed to the list unchanged, and the refresh label is set to the current
        // time.
        listView.stopLoadMore(isLoadMore);
        String time = CommonUtils.getCurrentTime();
        listView.setRefreshTime(time);
    }
}
