package com.zenbevio.secure.model;

import android.app.Activity;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Stand-in for the payment SDK's state of one payment. Own code written from the SDK dialogs and
 * tasks (getCardInfo(), getOrder(), setPayResult(..)), not from the SDK.
 * setPayResult hands the first result of the payment to the app's handler, as the message
 * (what, obj = the result JSON text) the app passed to MobileSecurePayer.pay, and closes the
 * SDK screen; later results of the same payment are dropped.
 */
public class PayInfo {
    private final Order order;
    private final CardInfo cardInfo;
    private final String content;
    private final Activity host;
    private final Messenger reply;
    private final int what;
    private boolean answered;

    public PayInfo(Order order, CardInfo cardInfo, String content, Activity host, Messenger reply, int what) {
        this.order = order;
        this.cardInfo = cardInfo;
        this.content = content;
        this.host = host;
        this.reply = reply;
        this.what = what;
    }

    public Order getOrder() {
        return order;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    /** The signed order JSON the app handed to the SDK. */
    public String getContent() {
        return content;
    }

    public void setPayResult(PayResult result) {
        if (answered) {
            return;
        }
        answered = true;
        try {
            reply.send(Message.obtain(null, what, result.json));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        host.finish();
    }
}
