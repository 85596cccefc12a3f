package com.zenbevio.secure.dialog;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.BasePayTask;

import org.json.JSONObject;

/**
 * Stand-in for the payment SDK's pay task of CardSelectDialog, written like the first commit's
 * PayRequestTask: the dialog closes and the result is recorded on the payment.
 */
class CardPayTask extends BasePayTask {
    private final CardSelectDialog dialog;

    CardPayTask(CardSelectDialog dialog, BaseActivity activity, PayInfo payInfo, BankCard card, String progress) {
        super(activity, payInfo, card, progress);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.release();
    }

    @Override
    public void onPayResult(PayResult result) {
        dialog.release();
        payInfo.setPayResult(result);
    }

    @Override
    public void onPayFailure(PayResult result, String retCode) {
        onPayResult(result);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResponse(JSONObject response) {
    }
}
