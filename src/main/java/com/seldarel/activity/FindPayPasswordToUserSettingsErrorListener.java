/*
 * Volley error callback for the user-settings lookup. It only hides the loading dialog, so the
 * phone field stays editable and empty.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

class FindPayPasswordToUserSettingsErrorListener implements ErrorListener {
	final FindPayPasswordToActivity activity;

	FindPayPasswordToUserSettingsErrorListener(FindPayPasswordToActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonDialog.hideLoading();
	}

}
