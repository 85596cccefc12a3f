/*
 * On a refresh tap, reloads the product list through the fragment and then starts the background
 * sync with the fragment's activity.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonUtils;

/**
 * 刷新按钮点击
 */
class RefreshClickListener implements View.OnClickListener {

    final ProductListFragment fragment;

    RefreshClickListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshData();

        CommonUtils.startBackgroundSync(fragment.getActivity());
    }
}
