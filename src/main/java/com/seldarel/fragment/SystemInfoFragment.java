/*
 * Shows the user's messages in a paged pull-to-refresh list with unread and read tabs.
 * onCreateView creates the backing list, wires the adapter, paging listener and click listeners,
 * and defaults to the unread type; the first load comes from onResume through refreshOnResume,
 * which picks between reloading, the retry prompt and the empty view based on login and network
 * state. refreshMessages restyles the tabs, resets to page 1 and calls requestMessages. Its
 * response listener gets this fragment and the requested page and reports back through
 * onMessagesLoaded and finishLoading. onDestroy cancels queued requests tagged with this fragment.
 */
package com.seldarel.fragment;

import com.android.volley.Request.Method;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.adapter.SystemInfoAdapter;
import com.seldarel.modle.SystemInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoFragment extends Fragment {

    private View rootView;
    private TextView titleText;
    private ImageView backIcon;
    RelativeLayout loginPromptLayout;
    LinearLayout emptyLayout;
    Button unreadButton;
    Button readButton;
    private final String logTag = "SystemInfoActivity";
    XListView messageList;
    List<SystemInfo> messages;
    SystemInfoAdapter adapter;
    int pageSize = 10;
    /**
     * Pages are 1-based; refreshMessages resets this to 1 before each new load.
     */
    int pageIndex = 1;
    /**
     * Holds "Unread" or "Read"; refreshMessages treats any value other than "Read" as the unread
     * tab.
     */
    String messageType;
    int totalPages;

    private final String tag = "SystemInfoActivity";

    /**
     * Also applies the initial unread-selected tab styling and enables both pull directions. It
     * must run after messages is created, because that list is handed to the adapter.
     */
    private void findViews() {
        loginPromptLayout = (RelativeLayout) rootView.findViewById(R.id.login_prompt_layout);
        backIcon = (ImageView) rootView.findViewById(R.id.message_back_icon);
        unreadButton = (Button) rootView.findViewById(R.id.unread_button);
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        readButton = (Button) rootView.findViewById(R.id.read_button);
        messageList = (XListView) rootView.findViewById(R.id.message_list);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
        unreadButton.setTextColor(Color.parseColor("#ffffff"));
        readButton.setTextColor(Color.parseColor("#ff6801"));
        unreadButton.setBackgroundResource(R.drawable.message_hand);
        adapter = new SystemInfoAdapter(getActivity());
        // The adapter receives the same list instance that refreshMessages later clears and hands
        // back.
        adapter.setItems(messages);
        messageList.setPullLoadEnable(true);
        messageList.setPullRefreshEnable(true);
        messageList.setAdapter(adapter);
        messageList.setXListViewListener(new SystemInfoPagingListener(this));
        messageList.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        unreadButton.setClickable(true);
        readButton.setClickable(true);
    }

    private void bindListeners() {
        backIcon.setOnClickListener(new SystemInfoMainClickListener(this));
        titleText.setOnClickListener(new SystemInfoLoginClickListener(this));
        unreadButton.setOnClickListener(new SystemInfoUnreadTabClickListener(this));
        readButton.setOnClickListener(new SystemInfoReadTabClickListener(this));
        messageList.setOnItemClickListener(new SystemInfoItemClickListener(this));
    }


    /**
     * A null or empty result only turns off load-more. The adapter keeps the items it already
     * had.
     */
    void onMessagesLoaded(List<SystemInfo> loaded) {
        if (loaded != null && loaded.size() > 0) {
            adapter.setItems(loaded);
            messageList.setPullLoadEnable(true);
            finishLoading(true);
        } else {
            messageList.setPullLoadEnable(false);
        }
    }

    /**
     * Stops both the refresh and load-more indicators and stamps the current time as the refresh
     * time. The emptiness check reads the messages field, not the adapter's current items, and
     * disables load-more when that field is empty.
     */
    void finishLoading(boolean isLoaMore) {
        LogUtils.log(logTag, "isLoaMore=" + isLoaMore);
        messageList.stopRefresh();
        messageList.stopLoadMore(isLoaMore);
        String refreshTime = CommonUtils.getCurrentTime();
        messageList.setRefreshTime(refreshTime);
        if (messages.size() == 0) {
            messageList.setPullLoadEnable(false);
        }
        messageList.setClickable(true);
    }

    /**
     * The unselected tab gets a background colour with zero alpha, making it transparent, plus the
     * accent text colour. Page and list are reset before requesting, so switching type never mixes
     * pages of the two types. Without a token, stored login data is cleared, the list is hidden
     * behind the empty view, and both tabs stop taking clicks, so no request can be started.
     */
    public void refreshMessages() {

        if ("Read".equals(messageType)) {
            unreadButton.setBackgroundColor(Color.parseColor("#00ff6801"));
            readButton.setBackgroundResource(R.drawable.read_message_hand);
            readButton.setTextColor(Color.parseColor("#ffffff"));
            unreadButton.setTextColor(Color.parseColor("#ff6801"));
        } else {
            unreadButton.setBackgroundResource(R.drawable.message_hand);
            readButton.setBackgroundColor(Color.parseColor("#00ff6801"));
            unreadButton.setTextColor(Color.parseColor("#ffffff"));
            readButton.setTextColor(Color.parseColor("#ff6801"));
        }
        pageIndex = 1;
        messages.clear();
        adapter.setItems(messages);

        // This checks CommonApplication.authToken directly, whereas refreshOnResume checks
        // CommonUtils.isLoggedIn; the two checks are separate.
        if (CommonApplication.authToken != null) {
            emptyLayout.setVisibility(View.GONE);
            loginPromptLayout.setVisibility(View.GONE);
            CommonDialog.showLoading(getActivity());
            requestMessages(messageType, pageSize, pageIndex);
        } else {
            CommonUtils.clearLoginData(getActivity());
            loginPromptLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            messageList.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            unreadButton.setClickable(false);
            readButton.setClickable(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_systeminfo, null);
        messages = new ArrayList<SystemInfo>();
        findViews();
        // No request is made here; the first load happens in onResume.
        pageSize = 10;
        pageIndex = 1;
        messageType = "Unread";
        bindListeners();
        return rootView;
    }

    /**
     * Has three outcomes: logged in and online reloads via refreshMessages; logged in and offline
     * shows the retry prompt through showEmptyState; logged out clears the stored login data and
     * shows the empty layout.
     */
    public void refreshOnResume() {
        if (CommonUtils.isLoggedIn(getActivity())) {
            emptyLayout.setVisibility(View.GONE);
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                loginPromptLayout.setVisibility(View.GONE);
                refreshMessages();
            } else {
                showEmptyState();

            }
        } else {

            CommonUtils.clearLoginData(getActivity());

            loginPromptLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameters shadow the fields of the same name, and callers pass the field values. When
     * offline, it ends the loading state with false and hides the dialog without queuing anything.
     * Example: state Unread, size 10, index 1 builds a messages path ending in Unread with
     * pageSize=10 and pageIndex=1, then appends a timestamp. pageIndex is also given to the
     * response listener, so the reply can be matched to its page.
     */
    public void requestMessages(String state, int pageSize, int pageIndex) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            finishLoading(false);
            CommonDialog.hideLoading();
            return;
        }
        String url = "https://mapi.wealth.example/users/messages/" + state + "?pageSize=" + pageSize + "&pageIndex=" + pageIndex ;
        url = CacheBuster.appendTimestamp(url);
        try {
            LogUtils.log(logTag, "获取系统消息接口=" + url);
            SystemInfoRequest systemInfoRequest = new SystemInfoRequest(this,
                    Method.GET, url, null, new SystemInfoListResponseListener(this,
                    pageIndex), new SystemInfoErrorListener(this));
            RequestManager.getInstance(getActivity()).addToRequestQueue(systemInfoRequest);
        } catch (Exception e) {
            finishLoading(true);
            CommonDialog.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are cancelled by tag, so only those tagged with this fragment instance are
        // dropped.
        RequestManager.getInstance(getActivity()).getRequestQueue().cancelAll(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.d.a.b_2.a(logTag);
        refreshOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.d.a.b_2.b(logTag);
    }

    /**
     * Used for the offline case. It hides the empty layout and shows the prompt with a refresh
     * click listener, and each call replaces the previous listener.
     */
    public void showEmptyState() {
        emptyLayout.setVisibility(View.GONE);
        loginPromptLayout.setVisibility(View.VISIBLE);
        loginPromptLayout.setOnClickListener(new SystemInfoRefreshClickListener(this));
    }
}
