package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;

class FindPayPasswordToPhoneVerifyErrorListener implements w {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToPhoneVerifyErrorListener(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
    }

}
