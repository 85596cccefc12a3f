/*
 * On click, stores a fixed web address in the about screen's url field and opens it with an
 * ACTION_VIEW intent. If no installed app handles the address, startActivity throws
 * ActivityNotFoundException.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 *关于页面
 */
class AboutWeiboClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutWeiboClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        activity.url = "http://weibo.com/exampleapp";
        intent.setData(Uri.parse(activity.url));
        activity.startActivity(intent);
    }
}
