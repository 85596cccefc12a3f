/*
 * Receives the outcome of a feedback send on the UI thread and always hides the loading dialog
 * first. A what of 0 shows the success dialog and clears the input, a what of 1 shows a failure
 * toast, and any other value only hides the dialog.
 */
package com.seldarel.activity;

import android.os.Handler;
import android.os.Message;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class FeedBackHandler extends Handler {
    final FeedBackActivity activity;

    FeedBackHandler(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        CommonDialog.hideLoading();
        switch (msg.what) {
            case 0:
                CommonDialog.showFeedbackSuccess(activity);
                // The field is cleared only on success, so after a failure the user can retry
                // without retyping.
                activity.feedbackEdit.setText("");
                break;
            case 1:
                ToastUtil.showToast(activity, "反馈发送失败");
                break;
            default:
                break;
        }
    }
}
