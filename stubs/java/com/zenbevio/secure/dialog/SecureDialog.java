package com.zenbevio.secure.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.ui.PayButton;

/**
 * Stand-in for the payment SDK's dialog frame. Own code written from CardSelectDialog and
 * BankCardPayDialog, not from the SDK: a title row (logo, title, close icon), the body and the
 * pay button. The close icon runs the dialog's close listener and then cancels the dialog.
 */
class SecureDialog extends Dialog {
    private final LinearLayout root;
    private final ImageView logo;
    private final TextView title;
    private final ImageView close;
    private final FrameLayout body;

    SecureDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout head = new LinearLayout(context);
        logo = new ImageView(context);
        title = new TextView(context);
        close = new ImageView(context);
        close.setContentDescription("关闭");
        head.addView(logo);
        head.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        head.addView(close);
        body = new FrameLayout(context);
        root.addView(head);
        root.addView(body);
    }

    void setButton(View.OnClickListener listener, String text, PayButton button) {
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button);
    }

    void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    void setTitleText(String text) {
        title.setText(text);
    }

    void setLogo(Drawable drawable) {
        logo.setImageDrawable(drawable);
    }

    void setCloseButton(Drawable drawable, final View.OnClickListener listener) {
        close.setImageDrawable(drawable);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                cancel();
            }
        });
    }

    void setBody(View view) {
        body.addView(view);
    }
}
