/*
 * Forwards a click on its view to the fragment's selectTab with index 0.
 */
package com.seldarel.fragment;

import android.view.View;

class MenuLeftTab0ClickListener implements View.OnClickListener {
	final MenuLeftFragment fragment;

	MenuLeftTab0ClickListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectTab(0);
	}
}
