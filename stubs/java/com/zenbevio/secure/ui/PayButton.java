package com.zenbevio.secure.ui;

import android.content.Context;
import android.widget.Button;

/**
 * Stand-in for the payment SDK's pay button: a plain Button (SecureDialog sets its text and click).
 */
public class PayButton extends Button {
    public PayButton(Context context) {
        super(context);
    }
}
