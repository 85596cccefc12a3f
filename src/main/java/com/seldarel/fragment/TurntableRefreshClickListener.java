/*
 * Re-runs the fragment's checkLogin on every click.
 */
package com.seldarel.fragment;

import android.view.View;

class TurntableRefreshClickListener implements View.OnClickListener {
	final TurntableFragment fragment;

	TurntableRefreshClickListener(TurntableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.checkLogin();
	}
}
