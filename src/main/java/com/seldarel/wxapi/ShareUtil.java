/*
 * Opens the system chooser for a plain-text send intent carrying the app name as subject and the
 * share_text resource as body.
 */
package com.seldarel.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.seldarel.R;

/**
 * 通过系统分享面板分享应用.
 */
public class ShareUtil {
	public static void share(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
		activity.startActivity(Intent.createChooser(intent, "分享"));
	}
}
