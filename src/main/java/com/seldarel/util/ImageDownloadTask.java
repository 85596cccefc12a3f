/*
 * Downloads one image over HTTP in the background and hands it to a DelegateBitmapDrawable already
 * placed in the owner's TextView. onPreExecute shows the placeholder at zero size, doInBackground
 * fetches and decodes the first URL, and onPostExecute swaps the image in and sets the text again
 * so layout uses its size. A failed download leaves the placeholder in place.
 */
package com.seldarel.util;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ImageDownloadTask extends AsyncTask {
	final HtmlImageGetter owner;
	DelegateBitmapDrawable target;

	public ImageDownloadTask(HtmlImageGetter owner,
			DelegateBitmapDrawable target) {
		super();
		this.owner = owner;
		this.target = target;
	}

	private InputStream openStream(String source) throws IOException {
		return new DefaultHttpClient().execute(new HttpGet(source))
				.getEntity().getContent();
	}

	public Drawable downloadDrawable(String source) {
		Drawable result = null;
		try {
			result = (BitmapDrawable) BitmapDrawable.createFromStream(
					openStream(source), "src");
			// The image takes its own size in the text.
			result.setBounds(0, 0, result.getIntrinsicWidth(), result.getIntrinsicHeight());
		} catch (Exception e) {
			// An unreachable URL, a stream that does not decode, or a non-bitmap drawable all end
			// here as null.
			result = null;
		}
		return result;
	}

	protected Drawable loadDrawable(String... params) {
		return downloadDrawable(params[0]);
	}

	protected void applyDrawable(Drawable loadedDrawable) {
		if (loadedDrawable != null) {
			target.delegate = loadedDrawable;
			// The holder takes the bounds downloadDrawable set from the image's intrinsic size.
			target.setBounds(loadedDrawable.getBounds());
			// Laid out again, so the line makes room for the image's size.
			owner.textView.setText(owner.textView.getText());
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// execute receives the String[] itself as its varargs array, so this cast holds.
		return loadDrawable((String[]) params);

	}

	@Override
	protected void onPostExecute(Object result) {
		applyDrawable((Drawable) result);
	}

	@Override
	protected void onPreExecute() {
		target.setBounds(0, 0, 0, 0);
		target.delegate = owner.placeholder;
		owner.textView.invalidate();
		super.onPreExecute();
	}

}
