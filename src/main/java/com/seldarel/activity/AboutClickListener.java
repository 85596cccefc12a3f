package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonDialog;

class AboutClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutClickListener(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Override
    public void onClick(View v) {
        CommonDialog.showCallServiceDialog(activity);
    }
}
