package com.seldarel.fragment;

/**
 * 静默错误响应.
 */
class SilentErrorListener implements com.a.a.w {

    final Fragment3 fragment;

    SilentErrorListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    /**
     * Errors are dropped entirely, and the loading dialog is not touched.
     */
    @Override
    public void a(com.a.a.ad error) {
    }
}
