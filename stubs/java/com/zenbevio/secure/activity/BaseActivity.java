package com.zenbevio.secure.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.util.SparseArray;

import com.zenbevio.pay.utils.BaseHelper;
import com.zenbevio.secure.dialog.BankCardPayDialog;
import com.zenbevio.secure.dialog.CardSelectDialog;
import com.zenbevio.secure.dialog.PayDialogCallback;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.CardInfo;
import com.zenbevio.secure.model.Order;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Stand-in for the payment SDK's screen that MobileSecurePayer.pay opens. Own code written from
 * the SDK dialogs (addResultListener, startActivityForResult) and the payer, not from the SDK.
 * It shows the first commit's card dialog for the order: CardSelectDialog for an order that
 * carries an agreement (no_agree), else BankCardPayDialog for the order's card number, asking for
 * the holder's name (flags "0001000"). The card is paid for with pay type "1" (no pattern lock).
 * The payment's first result goes to the app's handler (PayInfo.setPayResult), which closes it.
 */
public class BaseActivity extends Activity implements PayDialogCallback {
    static final String CONTENT = "content", WHAT = "what", REPLY = "reply";
    private final SparseArray<ActivityResultListener> listeners = new SparseArray<ActivityResultListener>();
    private PayInfo payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String content = intent.getStringExtra(CONTENT);
        JSONObject order = BaseHelper.string2JSON(content);
        String noAgree = order.optString("no_agree");
        BankCard card = new BankCard();
        card.cardId = noAgree.isEmpty() ? order.optString("card_no") : noAgree;
        card.cardNo = order.optString("card_no");
        card.bankName = noAgree.isEmpty() ? "" : "签约银行卡";
        card.cardType = "0";
        card.state = "0";
        payInfo = new PayInfo(new Order(order.optString("money_order"), order.optString("name_goods")),
                new CardInfo("1", Collections.singletonList(card)), content, this,
                (Messenger) intent.getParcelableExtra(REPLY), intent.getIntExtra(WHAT, 0));
        if (noAgree.isEmpty()) {
            BankCardPayDialog dialog = new BankCardPayDialog(this, payInfo, card, "", "", "0001000");
            dialog.setCallback(this);
            dialog.show();
        } else {
            new CardSelectDialog(this, payInfo).show();
        }
    }

    /** Opens this screen for the order; the result message goes to the messenger. */
    public static Intent intent(Activity from, String content, Messenger reply, int what) {
        return new Intent(from, BaseActivity.class).putExtra(CONTENT, content).putExtra(REPLY, reply).putExtra(WHAT, what);
    }

    public void addResultListener(int requestCode, ActivityResultListener listener) {
        listeners.put(requestCode, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuccess() {
    }

    /** Cancelled without a recorded result (back key): the user-cancel result. */
    @Override
    public void onCancel() {
        payInfo.setPayResult(new PayResult(PayResult.CANCEL));
    }
}
