package com.seldarel.fragment;

import com.seldarel.util.CommonDialog;

/*获取银行卡错误返回*/
class BankCardErrorListener implements com.a.a.w {

    final Fragment3 fragment;

    BankCardErrorListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.ad error) {

        // Errors only close the dialog. No message or retry follows.
        CommonDialog.hideLoading();

    }
}
