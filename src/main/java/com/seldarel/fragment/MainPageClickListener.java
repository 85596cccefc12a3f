/*
 * Toggles the side menu through the MainActivity singleton on any click; neither the view nor the
 * fragment is read.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.MainActivity;

/*切换侧栏*/
class MainPageClickListener implements View.OnClickListener {

    final AccountFragment fragment;

    MainPageClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getInstance().toggleMenu();
    }
}
