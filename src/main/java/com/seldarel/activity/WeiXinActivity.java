/*
 * Shows a fixed layout titled as the WeChat QR code page and wires the shared back button; it
 * makes no requests.
 */
package com.seldarel.activity;

import android.os.Bundle;

import com.seldarel.R;

public class WeiXinActivity extends BaseActivity {

    private void initBackButton() {
        back(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_weixin_phone);
        mPageName = "WeiXinActivity";
        mContext = this;
        setTitle(this, "微信二维码");
        initBackButton();
    }
}
