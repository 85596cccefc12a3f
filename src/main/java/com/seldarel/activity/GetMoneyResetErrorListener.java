package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;

/**
 * Error listener that re-enables the inputs.
 */
class GetMoneyResetErrorListener implements w {

    final GetMoneyActivity activity;

    GetMoneyResetErrorListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        activity.setInputsEnabled(true);
    }
}
