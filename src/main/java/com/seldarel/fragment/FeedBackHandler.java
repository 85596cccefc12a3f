/*
 * Receives the outcome of sending feedback as a message. Code 0 is success: it closes the loading
 * dialog, shows the success dialog, empties both inputs, resets the counter and disables editing.
 * Code 1 closes the dialog and toasts a failure, and other codes are ignored.
 */
package com.seldarel.fragment;

import android.os.Handler;
import android.os.Message;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

/**
 * 意见反馈的Handler
 */
class FeedBackHandler extends Handler {

    final FeedBackFragment fragment;

    FeedBackHandler(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                CommonDialog.hideLoading();
                CommonDialog.showFeedbackSuccess(fragment.getActivity());

                // 清空输入框
                fragment.feedbackInput.setText("");
                fragment.contactInput.setText("");
                // Reset to match the emptied input, in the same count-over-400 form.
                fragment.wordCountText.setText("0/400");
                fragment.disableEditing();
                break;
            case 1:
                CommonDialog.hideLoading();
                ToastUtil.showToast(fragment.getActivity(), "反馈发送失败");
                break;
            default:
                break;
        }
    }

}
