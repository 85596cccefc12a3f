/*
 * Supplies Html with images for a TextView: each requested source gets an empty holder drawable
 * that shows the placeholder, and an ImageDownloadTask fills that same holder once its download
 * ends.
 */
package com.seldarel.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlImageGetter implements Html.ImageGetter {
	TextView textView;
	Context context;
	Drawable placeholder;

	public HtmlImageGetter(TextView textView, Context context) {
		this.textView = textView;
		this.context = context;
		try {
			// If the lookup throws, the placeholder stays null and holders draw nothing until
			// their image arrives.
			placeholder = context.getResources().getDrawable(0);
		} catch (Resources.NotFoundException e) {
			placeholder = null;
			e.printStackTrace();
		}
	}

	@Override
	public Drawable getDrawable(String source) {
		DelegateBitmapDrawable result = new DelegateBitmapDrawable();

		try {
			result.delegate = placeholder;
			textView.invalidate();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The holder is returned at once; the task changes this same object later, so the text
		// never waits for the network.
		new ImageDownloadTask(this, result).execute(new String[] { source });

		return result;
	}

}
