package com.seldarel.fragment;

import android.view.View;

import com.seldarel.MainActivity;

/*切换侧栏*/
class MainPageClickListener implements View.OnClickListener {

    final Fragment3 fragment;

    MainPageClickListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getInstance().toggleMenu();
    }
}
