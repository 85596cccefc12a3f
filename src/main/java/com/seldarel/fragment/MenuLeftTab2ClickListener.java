/*
 * Forwards a click on its view to the fragment's selectTab with index 2.
 */
package com.seldarel.fragment;

import android.view.View;

class MenuLeftTab2ClickListener implements View.OnClickListener {
	final MenuLeftFragment fragment;

	MenuLeftTab2ClickListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectTab(2);
	}
}
