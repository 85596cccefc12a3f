package com.zenbevio.secure.dialog;

/**
 * Stand-in for the payment SDK's card dialog callback (BankCardPayDialog.setCallback): what the
 * host does once the dialog paid or was cancelled.
 */
public interface PayDialogCallback {
    void onSuccess();

    void onCancel();
}
