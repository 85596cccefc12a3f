/*
 * Screen for drawing a gesture password. It greets the stored user by name and configures the
 * LocusPassWordView. Completed gestures go to SetPasswordGestureListener and the button goes to
 * SetPasswordResetListener. The Back key is kept from closing the screen.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.util.PreferenceUtils;
import com.seldarel.view.LocusPassWordView;

public class SetPasswordActivity extends BaseActivity {
    private final String	tag	= "SetPasswordActivity";

    Button					nextButton;
    LocusPassWordView		gestureView;
    TextView				hintText;
    private TextView		welcomeText;

    String					firstGesture;

    private String			userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        mPageName = "SetPasswordActivity";
        mContext = this;
        nextButton = (Button) findViewById(R.id.next_btn);
        welcomeText = (TextView) findViewById(R.id.hello_tv);
        hintText = (TextView) findViewById(R.id.hint_tv);

        userName = PreferenceUtils.getString(this, AppConstants.userNameKey);
        // With no stored user name, the greeting keeps its layout text.
        if (!TextUtils.isEmpty(userName)) {
            welcomeText.setText("欢迎您，" + userName);
        }

        gestureView = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
        gestureView.setType(2);
        gestureView.setOnCompleteListener(new SetPasswordGestureListener(this));

        nextButton.setOnClickListener(new SetPasswordResetListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning without calling super skips the activity's default Back handling, so pressing
        // Back does not close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }



    @Override
    protected void onStop() {
        super.onStop();
    }
}
