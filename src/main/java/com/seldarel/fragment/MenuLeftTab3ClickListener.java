/*
 * Forwards a click on its view to the fragment's selectTab with index 3.
 */
package com.seldarel.fragment;

import android.view.View;

class MenuLeftTab3ClickListener implements View.OnClickListener {
	final MenuLeftFragment fragment;

	MenuLeftTab3ClickListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectTab(3);
	}
}
