/*
 * Click handler on AgainSetPayPasswordActivity that opens LoginActivity with an explicit intent.
 * The current activity is not finished, so it stays on the back stack.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class GoToLoginClickListener implements View.OnClickListener {

	
	final AgainSetPayPasswordActivity activity;
	GoToLoginClickListener(AgainSetPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity,LoginActivity.class);
		activity.startActivity(intent);
	} 

}
