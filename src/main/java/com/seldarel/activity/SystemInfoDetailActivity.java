/*
 * Displays one system message passed in the intent and requests that message from the server by
 * id. The title and body are filled from the intent object right after the request is queued, and
 * the reply goes to SystemInfoDetailResponseListener.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.modle.SystemInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.LogUtils;

public class SystemInfoDetailActivity extends BaseActivity {
    private final String	tag	= "SystemInfoDetailActivity";

    private TextView		contentText, titleText;

    private void initViews() {
        setTitle(this, "消息详情");
        SystemInfo info = (SystemInfo) getIntent().getSerializableExtra("systemInfo");
        titleText = (TextView) findViewById(R.id.sys_info_title_tv);
        contentText = (TextView) findViewById(R.id.sys_info_content_tv);
        // Without a message in the intent, no request is made and both texts keep their layout
        // values. A null title or content shows as "null" because of the string concatenation.
        if (null != info) {
            requestMessageRead(info.getMessageId());
            titleText.setText(info.getMessggeTitle() + "");
            contentText.setText(info.getMessageContent() + "");
        }
    }

    private void initBackButton() {
        back(this);
    }

    /**
     * 获取详情（服务器标记已读）
     * 
     * @param messageId
     */
    public void requestMessageRead(final String messageId) {
        String url = "https://mapi.lending.example/users/messages/" + messageId;
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log(tag, "获取详情（服务器标记已读）接口=" + url);

        // An exception while building or queuing the request is dropped, so the page still shows
        // the intent's text.
        try {
            SystemInfoDetailRequest systemInfoRequest = new SystemInfoDetailRequest(this, Method.GET, url, null, new SystemInfoDetailResponseListener(this), new SystemInfoDetailErrorListener(this));
            RequestManager.getInstance(this).addToRequestQueue(systemInfoRequest);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_system_msg_info);
        mPageName = tag;
        mContext = this;
        
        initViews();
        initBackButton(); 
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
