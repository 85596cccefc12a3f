/*
 * On a failed user-info request only the loading dialog is closed; nothing is shown, logged or
 * reset.
 */
package com.seldarel.fragment;

import com.seldarel.util.CommonDialog;

/*获取用户信息错误返回*/
class UserInfoErrorListener implements com.android.volley.Response.ErrorListener {

    final AccountFragment fragment;

    UserInfoErrorListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        CommonDialog.hideLoading();

    }
}
