/*
 * On click, stores the trimmed card ID in the activity's cardId field. It calls resetByCardId only
 * when a network is available and the ID is non-empty, and otherwise shows a toast.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

class FindPayPasswordNextClickListener implements View.OnClickListener {
    final FindPayPasswordActivity activity;

    FindPayPasswordNextClickListener(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // cardId is written before the checks, so it holds the latest input even when the request
        // is not sent.
        activity.cardId = activity.cardIdEdit.getText().toString().trim();
        // The network is checked first, so an offline user sees the no-network toast even when the
        // field is empty.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!TextUtils.isEmpty(activity.cardId)) {
                activity.resetByCardId(activity.cardId);
            } else {
                ToastUtil.showToast(activity, "身份证号不能为空");
            }
        } else {
            ToastUtil.showToast(activity, "没有网络");
        }
    }
}
