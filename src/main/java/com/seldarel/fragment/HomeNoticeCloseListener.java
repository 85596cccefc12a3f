package com.seldarel.fragment;

import android.view.View;

class HomeNoticeCloseListener implements View.OnClickListener {
    final HomeFragment fragment1;

    HomeNoticeCloseListener(HomeFragment fragment) {
        fragment1 = fragment;
    }

    @Override
    public void onClick(View v) {
        // This only hides emptyLayout; a later non-empty notice response shows it again.
        fragment1.emptyLayout.setVisibility(View.GONE);
    }
}
