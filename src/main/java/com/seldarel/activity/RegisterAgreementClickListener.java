/*
 * Opens the agreement screen from registration and passes the value 1 under
 * AgreementActivity.EXTRA_TYPE. The registration screen stays open underneath it.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class RegisterAgreementClickListener implements android.view.View.OnClickListener {
	final RegisterActivity activity;

	RegisterAgreementClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity, AgreementActivity.class);
		intent.putExtra(AgreementActivity.EXTRA_TYPE, 1);
		activity.startActivity(intent);
	}
}
