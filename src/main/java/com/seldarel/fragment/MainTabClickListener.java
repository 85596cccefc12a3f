/*
 * On any click on the product list screen, toggles the side menu through
 * MainActivity.getInstance(); the clicked view is ignored.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.MainActivity;

/**
 * 切换侧栏
 */
class MainTabClickListener implements View.OnClickListener {

    final ProductListFragment fragment;

    MainTabClickListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getInstance().toggleMenu();
    }
}
