/*
 * Click handler that opens LoginActivity from the activity's context without finishing the current
 * screen, so it stays on the back stack.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class LoginRedirectClickListener implements android.view.View.OnClickListener {
	final WirteBankCardActivity activity;

	LoginRedirectClickListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity.context, LoginActivity.class);
		activity.context.startActivity(intent);
	}
}
