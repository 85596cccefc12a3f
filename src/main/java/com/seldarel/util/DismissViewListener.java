/*
 * View click listener that dismisses the Dialog given at construction, whichever view was clicked.
 */
package com.seldarel.util;

import android.app.Dialog;
import android.view.View;

class DismissViewListener implements View.OnClickListener {
	private final Dialog dialog;

	DismissViewListener(Dialog d) {
		dialog = d;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
