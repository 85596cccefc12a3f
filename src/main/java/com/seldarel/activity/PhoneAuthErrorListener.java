package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;

/**
 * 请求失败时重新启用输入
 */
class PhoneAuthErrorListener implements w {

    final PhoneAuthActivity activity;

    PhoneAuthErrorListener(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        // Input is turned back on so the user can try again.
        activity.setInputEnabled(true);
    }
}
