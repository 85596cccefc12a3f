package com.seldarel.activity;

class FindPayPasswordCheckErrorListener implements com.android.volley.Response.ErrorListener {
	final FindPayPasswordActivity activity;

	FindPayPasswordCheckErrorListener(FindPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
	}

}
