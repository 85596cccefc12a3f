package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class AgreementClickListener2 implements android.view.View.OnClickListener {
	final RegisterActivity activity;

	AgreementClickListener2(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity, AgreementActivity.class);
		intent.putExtra(AgreementActivity.EXTRA_TYPE, 1);
		activity.startActivity(intent);
	}
}
