/*
 * Click handler on AccountFragment. It sets the app-wide CommonApplication.pendingPage to 1 and
 * then starts MainActivity from the fragment's activity. The write happens before startActivity,
 * so the value is already in place when that activity starts.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.CommonApplication;
import com.seldarel.MainActivity;

/**
 * 投资：打开产品列表页
 */
class InvestClickListener implements View.OnClickListener {

    final AccountFragment fragment;

    InvestClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
        // pendingPage is always 1 by the time MainActivity is started.
        if (CommonApplication.pendingPage != 1) {
            CommonApplication.pendingPage = 1;
        }

        fragment.startActivity(intent);
    }
}
