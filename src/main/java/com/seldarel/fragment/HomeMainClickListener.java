/*
 * Click handler for the home screen's more button. It toggles the menu on the current MainActivity
 * and starts no activity.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.MainActivity;

class HomeMainClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeMainClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The menu is toggled through the MainActivity singleton, not through this fragment's own
        // activity.
        MainActivity.getInstance().toggleMenu();
    }
}
