package com.seldarel.activity;

class FindPayPasswordCheckErrorListener implements com.a.a.w {
	final FindPayPasswordActivity activity;

	FindPayPasswordCheckErrorListener(FindPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ad error) {
	}

}
