/*
 * Forwards a click on its view to the fragment's selectTab with index 4.
 */
package com.seldarel.fragment;

import android.view.View;

class MenuLeftTab4ClickListener implements View.OnClickListener {
	final MenuLeftFragment fragment;

	MenuLeftTab4ClickListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectTab(4);
	}
}
