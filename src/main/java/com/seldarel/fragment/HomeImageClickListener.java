package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.ImageShowActivity;

class HomeImageClickListener implements View.OnClickListener {

    final HomeFragment fragment1;
    /**
     * The url is fixed when the listener is created, so each image needs its own instance; it is
     * passed under "url".
     */
    private final String url;

    HomeImageClickListener(HomeFragment fragment1, String url) {
        this.fragment1 = fragment1;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment1.getActivity(), ImageShowActivity.class);
        intent.putExtra("url", url);
        fragment1.startActivity(intent);
    }
}
