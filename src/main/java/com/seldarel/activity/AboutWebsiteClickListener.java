/*
 * Opens the site's mobile page in an outside viewer by firing a VIEW intent. The address is
 * written to the activity's url field before it is parsed, so the activity holds the last address
 * opened.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AboutWebsiteClickListener implements View.OnClickListener
{
    final AboutActivity activity;

    AboutWebsiteClickListener(AboutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent("android.intent.action.VIEW");
        this.activity.url = "http://m.portal.example";
        intent.setData(Uri.parse(this.activity.url));
        this.activity.startActivity(intent);
    }
}
