package com.seldarel.fragment;

import com.seldarel.util.CommonDialog;

/*获取用户信息错误返回*/
class UserInfoErrorListener implements com.a.a.w {

    final Fragment3 fragment;

    UserInfoErrorListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.ad error) {

        // Network errors only close the dialog. No message is shown.
        CommonDialog.hideLoading();

    }
}
