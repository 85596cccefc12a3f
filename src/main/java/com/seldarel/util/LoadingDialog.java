/*
 * Loading overlay built from the loading_dialog layout in the CustomProgressDialog style.
 * createLoadingDialog is the entry point: it sets the content view, centres the window and records
 * the dialog in a static field. onWindowFocusChanged checks that field before it starts the frame
 * animation behind loadingImageView.
 */
package com.seldarel.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldarel.R;

public class LoadingDialog extends Dialog {

	private Context context = null;
	private static LoadingDialog instance = null;

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public static LoadingDialog createLoadingDialog(Context context) {
		// Every call replaces the static instance, so it refers to the most recently created
		// dialog.
		instance = new LoadingDialog(context, R.style.CustomProgressDialog);
		instance.setContentView(R.layout.loading_dialog);
		instance.getWindow().getAttributes().gravity = Gravity.CENTER;
		return instance;
	}

	public LoadingDialog setMessage(String strMessage) {
		TextView tvMsg = (TextView) findViewById(R.id.tipTextView);
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
		return this;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// Runs on both gaining and losing focus. If no dialog was ever created through the
		// factory, the method stops here.
		if (instance == null) {
			return;
		}

		ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
		// The layout must give loadingImageView an AnimationDrawable background, or this cast
		// throws ClassCastException.
		AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();

		animationDrawable.start();
	}

}
