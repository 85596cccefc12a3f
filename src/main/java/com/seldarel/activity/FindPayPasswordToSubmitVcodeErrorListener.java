package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

class FindPayPasswordToSubmitVcodeErrorListener implements w {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToSubmitVcodeErrorListener(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        // Only the dialog closes, and the entered code stays for a retry.
        CommonDialog.hideLoading();
    }

}
