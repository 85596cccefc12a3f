/*
 * Routes a bank-card response by the data object's bankCardInfo string to openGetMoney,
 * openWriteBankCard or openWriteBankInfo on the fragment. A 401 shows the auth-expired dialog, and
 * any other error code toasts the server message.
 */
package com.seldarel.fragment;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

/*获取银行卡信息*/
class BankCardResponseListener implements com.android.volley.Response.Listener<JSONObject> {

    final AccountFragment fragment;

    BankCardResponseListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("***获取银行卡信息***", response.toString());
        try {
            int code = response.optInt("code");
            String message = response.optString("message");
            if (code == AppConstants.successCode) {
                JSONObject jsonObject = response.optJSONObject("data");
                // optString gives an empty string for a missing key, which matches no branch, so
                // nothing opens; a missing data object throws here and the broad catch prints it.
                String isBindBank = jsonObject.optString("bankCardInfo");
                if (isBindBank.equals("wirteCashMoney")) {
                    fragment.openGetMoney();
                } else if (isBindBank.equals("wirteBankCard")) {
                    fragment.openWriteBankCard();
                } else if (isBindBank.equals("wirteBankInfo")) {
                    fragment.openWriteBankInfo();
                }
            } else if (code == 401) {
                CommonDialog.hideLoading();
                CommonDialog.showAuthExpired(fragment.getActivity());
            } else {
                CommonDialog.hideLoading();
                ToastUtil.showToast(fragment.getActivity(), message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path and closes the dialog after a branch has opened its screen.
            CommonDialog.hideLoading();
        }
    }

}
