/*
 * Click handler for AboutActivity that opens WeiXinActivity with an explicit intent and leaves the
 * about screen running beneath it.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class AboutWeiXinClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutWeiXinClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WeiXinActivity.class);
        activity.startActivity(intent);
    }
}
