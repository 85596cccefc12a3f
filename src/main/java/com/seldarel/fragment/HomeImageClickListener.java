/*
 * Click handler for a single banner image. It starts ImageShowActivity from the fragment's
 * activity and passes the action URL that HomeFragment.showBanners gave this listener when it
 * built that banner.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.ImageShowActivity;

class HomeImageClickListener implements View.OnClickListener {

    final HomeFragment fragment;
    /**
     * The url is fixed when the listener is created, so each image needs its own instance; it is
     * passed under "url".
     */
    private final String url;

    HomeImageClickListener(HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ImageShowActivity.class);
        intent.putExtra("url", url);
        fragment.startActivity(intent);
    }
}
