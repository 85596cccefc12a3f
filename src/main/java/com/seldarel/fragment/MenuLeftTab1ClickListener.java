/*
 * Forwards a click on its view to the fragment's selectTab with index 1.
 */
package com.seldarel.fragment;

import android.view.View;

class MenuLeftTab1ClickListener implements View.OnClickListener {
	final MenuLeftFragment fragment;

	MenuLeftTab1ClickListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectTab(1);
	}
}
