/*
 * Closes the safeguard-way help screen by finishing its activity, whatever view was clicked.
 */
package com.seldarel.activity;

import android.view.View;
import android.view.View.OnClickListener;

class SafeguardWayHelpCloseListener implements OnClickListener {
	final SafeguardWayHelpActivity activity;
	SafeguardWayHelpCloseListener(SafeguardWayHelpActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
