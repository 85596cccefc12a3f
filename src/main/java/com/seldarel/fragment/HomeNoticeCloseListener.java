/*
 * Click handler for the close button of the notice strip. It hides emptyLayout on the HomeFragment
 * it was created with.
 */
package com.seldarel.fragment;

import android.view.View;

class HomeNoticeCloseListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeNoticeCloseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This only hides emptyLayout; a later non-empty notice response shows it again.
        fragment.emptyLayout.setVisibility(View.GONE);
    }
}
