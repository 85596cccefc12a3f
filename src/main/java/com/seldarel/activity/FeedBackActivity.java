/*
 * Feedback page: onCreate binds the text field and the submit button and attaches
 * FeedBackClickListener. The click listener and FeedBackHandler both receive this activity, and
 * feedbackEdit and handler are package-visible.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.seldarel.R;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    EditText feedbackEdit;
    private Button submitButton;

    /**
     * 绑定控件
     */
    private void bindViews() {
        setTitle(this, "用户反馈");
        feedbackEdit = (EditText) findViewById(R.id.edit_feedback);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        back(this);
        submitButton.setOnClickListener(new FeedBackClickListener(this));
    }

    /**
     * Created in the field initializer, so it already exists before onCreate runs and before any
     * click can happen.
     */
    Handler handler = new FeedBackHandler(this);

    // *********************************system method***********************************//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_feedback);
        // The page name is a fixed literal here rather than a TAG constant.
        mPageName = "FeedBackActivity";
        mContext = this;
        bindViews();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
