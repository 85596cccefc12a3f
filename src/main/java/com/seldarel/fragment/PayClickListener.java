/*
 * Opens the pay screen for a logged-in user and the login screen otherwise.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.LoginActivity;
import com.seldarel.activity.PayActivity;
import com.seldarel.util.CommonUtils;

/**
 * 我要充值
 */
class PayClickListener implements View.OnClickListener {

    final AccountFragment fragment;

    PayClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 检查登录状态
        if (CommonUtils.isLoggedIn(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
            // The pay screen is started from the fragment, while the login screen below is started
            // from its activity; both intents use the same activity as context.
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.getActivity().startActivity(intent);
        }
    }
}
