/*
 * Decides the next step after a user-info response from two status strings in data, realName and
 * payPassword, and saves both on the fragment. A realName of verify or noSet shows a dialog. A
 * realName of reverify moves on to the payPassword check, which may continue to
 * requestBankCardInfo. A 401 ends the session on screen, and any other code toasts the server
 * message.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

/*获取用户信息成功返回*/
class UserInfoResponseListener implements com.android.volley.Response.Listener<JSONObject> {

    final AccountFragment fragment;

    UserInfoResponseListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("***用户信息***", "用户信息:" + response);
        try {
            int code = response.optInt("code");
            String message = response.optString("message");
            if (code == AppConstants.successCode) {
                JSONObject jsonObjectData = response.optJSONObject("data");
                // The string values must match the server exactly.
                fragment.realNameStatus = jsonObjectData.optString("realName");
                // optString returns an empty string for a missing key, so the equals calls below
                // cannot throw on it, and a missing or unknown value matches no branch.
                fragment.payPasswordStatus = jsonObjectData.optString("payPassword");
                if (fragment.realNameStatus.equals("verify")) {

                    CommonDialog.hideLoading();

                    CommonDialog.showMessageOk(fragment.getActivity(), "实名认证待审核");
                } else if (fragment.realNameStatus.equals("reverify")) {
                    if (fragment.payPasswordStatus.equals("noSet")) {
                        // 未设置支付密码

                        CommonDialog.hideLoading();

                        CommonDialog.showSetTradePasswordPrompt(fragment.getActivity());
                    } else if (fragment.payPasswordStatus.equals("set")) {
                        // 已设置支付密码
                        fragment.requestBankCardInfo();
                    } else if (fragment.payPasswordStatus.equals("notExistent")) {

                        CommonDialog.hideLoading();

                        CommonDialog.showMessageOk(fragment.getActivity(), "没有此用户信息");
                    }
                } else if (fragment.realNameStatus.equals("noSet")) {

                    CommonDialog.hideLoading();

                    // 未实名认证弹窗
                    CommonDialog.showRealNameReminderPersistent(fragment.getActivity());
                }
            } else if (code == 401) {
                // token过期
                CommonDialog.hideLoading();
                // After the auth-expired dialog, stored login data is cleared and the account
                // screen switches from its logged-in layout to its loading layout.
                CommonDialog.showAuthExpired(fragment.getActivity());
                // 如果未登录，清除存储在本地的登录数据
                CommonUtils.clearLoginData(fragment.getActivity());

                fragment.loggedInLayout.setVisibility(View.INVISIBLE);

                fragment.loadingLayout.setVisibility(View.VISIBLE);
            } else {
                CommonDialog.hideLoading();
                ToastUtil.showToast(fragment.getActivity(), message);
            }
        } catch (Exception e) {
            // A missing data object throws a NullPointerException at realName and ends up here,
            // where the only action is closing the dialog.
            CommonDialog.hideLoading();
        }
    }

}
