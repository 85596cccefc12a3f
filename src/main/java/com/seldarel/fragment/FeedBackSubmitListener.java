/*
 * Click handler for the feedback submit button: it checks the network and builds a three-line
 * message from the login name, contact and feedback text. Once both fields are non-empty, it shows
 * a loading dialog and hands the message to FeedBackSubmitTask on the background executor. Each
 * failed check shows a short toast instead.
 */
package com.seldarel.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.seldarel.AppConstants;
import com.seldarel.util.BackgroundExecutor;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.PreferenceUtils;
import com.seldarel.util.ToastUtil;

/**
 * @description: 提交反馈的点击监听器
 */

class FeedBackSubmitListener implements View.OnClickListener {

    final FeedBackFragment fragment;

    FeedBackSubmitListener(FeedBackFragment feedBackFragment) {
        fragment = feedBackFragment;
    }

    @Override
    public void onClick(View v) {

        // Points the fragment's handler at mainHandler before any work is queued.
        fragment.handler = fragment.mainHandler;
        fragment.keyboardHidden = true;

        if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            String feedbackcontent = fragment.feedbackInput.getText().toString().trim();
            String contactcontent = fragment.contactInput.getText().toString().trim();
            String username = PreferenceUtils.getString(fragment.getActivity(), AppConstants.userNameKey);
            String name;
            // A missing or empty stored name gives 用户未登录; a stored name abc gives 用户账号：abc.
            if (TextUtils.isEmpty(username)) {
                name = "用户未登录";
            } else {
                name = new StringBuilder().append("用户账号：").append(username).toString();
            }

            String content = new StringBuilder().append(name).append("\n")
                    .append("联系方式：").append(contactcontent).append("\n")
                    .append("反馈内容：").append(feedbackcontent).toString();
            // The message is logged before validation, so it is logged even when the submit is
            // refused.
            LogUtils.log("***反馈内容***", content);
            // Feedback text is checked before contact, so with both empty only the feedback toast
            // shows.
            if (!TextUtils.isEmpty(feedbackcontent)) {
                if (!TextUtils.isEmpty(contactcontent)) {
                    CommonDialog.showLoading(fragment.getActivity());
                    BackgroundExecutor.getInstance().execute(new FeedBackSubmitTask(this, content));
                } else {
                    Toast.makeText(fragment.getActivity(), "联系方式不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(fragment.getActivity(), "反馈内容为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtil.showToast(fragment.getActivity(), "没有网络");
        }
    }
}
