/*
 * Handles the withdraw tap on AccountFragment. With a network, it hides the retry prompt and then
 * either runs the pre-check for a logged-in user or clears the stored login data and shows the
 * loading layout. It works directly on AccountFragment's package-private layouts.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;

/**
 * 取现点击
 */
class WithdrawClickListener implements View.OnClickListener {

    final AccountFragment fragment;

    WithdrawClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With no network, the retry prompt is shown again.
        if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            // 隐藏重新加载的布局
            fragment.loginPromptLayout.setVisibility(View.GONE);

            // 登录状态下
            if (CommonUtils.isLoggedIn(fragment.getActivity())) {
                // The logged-in path leaves loggedInLayout and loadingLayout as they are and hands
                // control to the fragment.
                fragment.checkPrecheck();
            } else {
                // 如果未登录，清除存储在本地的登录数据
                CommonUtils.clearLoginData(fragment.getActivity());

                // INVISIBLE keeps the space of the logged-in layout while the loading layout is
                // shown.
                fragment.loggedInLayout.setVisibility(View.INVISIBLE);

                fragment.loadingLayout.setVisibility(View.VISIBLE);
            }

        } else {
            fragment.showLoginPrompt();
        }

    }
}
