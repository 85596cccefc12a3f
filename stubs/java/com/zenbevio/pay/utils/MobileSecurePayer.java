package com.zenbevio.pay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Messenger;

import com.zenbevio.secure.activity.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the payment SDK's payer.
 * Own code written from its callers (PayActivity.startPay: new MobileSecurePayer().pay(content,
 * handler, what, activity, false); AuthPayClickListener: new MobileSecurePayer()) and from the
 * result handling in PayResultHandler, not from the SDK. No network.
 *
 * pay() opens the SDK's screen (secure.activity.BaseActivity) with the first commit's card dialog
 * for the order. Its pay task takes answer(): by default NOT PAID,
 * {"ret_code":"1005","ret_msg":"支付未成功，本次未扣款"}. Only a test calling succeedNextPayment()
 * makes the next single answer paid: ret_code "0000", result_pay "SUCCESS", the order's no_order /
 * dt_order / money_order / oid_partner echoed, sign_type "MD5" and a sign that ResultChecker
 * accepts. The result reaches the caller's handler as a message (what, obj = the JSON text).
 */
public class MobileSecurePayer {

    private static final AtomicBoolean SUCCEED_NEXT = new AtomicBoolean(false);

    public MobileSecurePayer() {
    }

    /** For tests only: the next payment (one) answers paid; later ones answer not paid. */
    public static void succeedNextPayment() {
        SUCCEED_NEXT.set(true);
    }

    /** Opens the SDK's card dialog for the order; the activity and the last flag are otherwise unused. */
    public void pay(String content, Handler handler, int what, Activity activity, boolean flag) {
        activity.startActivity(BaseActivity.intent(activity, content, new Messenger(handler), what));
    }

    /** The result of paying for the order (the signed order JSON): unpaid unless a test asked otherwise. */
    public static String answer(String content) {
        return SUCCEED_NEXT.getAndSet(false) ? paidResult(content) : "{\"ret_code\":\"1005\",\"ret_msg\":\"支付未成功，本次未扣款\"}";
    }

    static String paidResult(String content) {
        JSONObject order = BaseHelper.string2JSON(content);
        JSONObject json = new JSONObject();
        try {
            json.put("ret_code", "0000");
            json.put("ret_msg", "交易成功");
            json.put("result_pay", "SUCCESS");
            copy(order, json, "oid_partner");
            copy(order, json, "no_order");
            copy(order, json, "dt_order");
            copy(order, json, "money_order");
            json.put("sign_type", "MD5");
            String sign = Md5Algorithm.getInstance().sign(BaseHelper.sortJSON(json), ResultChecker.RESULT_KEY);
            json.put("sign", sign);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private static void copy(JSONObject from, JSONObject to, String key) throws JSONException {
        String value = from.optString(key, "");
        if (value.length() > 0) {
            to.put(key, value);
        }
    }
}
