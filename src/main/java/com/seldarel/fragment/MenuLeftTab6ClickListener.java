/*
 * Forwards a click on its view to the fragment's selectTab with index 6.
 */
package com.seldarel.fragment;

import android.view.View;

class MenuLeftTab6ClickListener implements View.OnClickListener {
	final MenuLeftFragment fragment;

	MenuLeftTab6ClickListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectTab(6);
	}
}
