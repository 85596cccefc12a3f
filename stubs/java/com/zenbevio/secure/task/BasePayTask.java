package com.zenbevio.secure.task;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbevio.pay.utils.MobileSecurePayer;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

/**
 * Stand-in for the payment SDK's pay task. Own code written from its subclasses (PayRequestTask,
 * CardPayTask), not from the SDK. It charges nothing: MobileSecurePayer.answer gives the result,
 * unpaid unless a test asked for the next payment to succeed. A paid result is recorded on the
 * payment and then onSuccess() runs; any other result goes to onPayResult.
 */
public abstract class BasePayTask extends AsyncTask<String, Void, PayResult> {
    protected final Context context;
    protected final PayInfo payInfo;

    public BasePayTask(Context context, PayInfo payInfo, BankCard card, String progressMessage) {
        this.context = context;
        this.payInfo = payInfo;
    }

    @Override
    protected PayResult doInBackground(String... params) {
        return new PayResult(MobileSecurePayer.answer(payInfo.getContent()));
    }

    @Override
    protected void onPostExecute(PayResult result) {
        if ("0000".equals(result.getRetCode())) {
            payInfo.setPayResult(result);
            onSuccess();
        } else {
            onPayResult(result);
        }
    }

    public abstract void onSuccess();

    public abstract void onPayResult(PayResult result);

    public abstract void onPayFailure(PayResult result, String retCode);

    public abstract void onMessage(String message);

    public abstract void onResponse(JSONObject response);
}
