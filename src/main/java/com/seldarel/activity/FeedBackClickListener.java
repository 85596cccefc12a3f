/*
 * Reads the trimmed text from the activity's feedback field. Non-empty text shows a loading dialog
 * and passes a FeedBackSubmitTask to the shared background executor. Empty text only shows a
 * toast.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.BackgroundExecutor;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class FeedBackClickListener implements View.OnClickListener {
	final FeedBackActivity activity;

	FeedBackClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = activity.feedbackEdit.getText().toString().trim();
		// Whitespace-only input trims to an empty string, so it is never sent.
		if (!TextUtils.isEmpty(content)) {
			// The loading dialog stays up until FeedBackHandler hides it when the result arrives.
			CommonDialog.showLoading(activity);
			BackgroundExecutor.getInstance().execute(new FeedBackSubmitTask(this, content));
		} else {
			ToastUtil.showToast(activity, "反馈内容为空");
		}
	}
}
