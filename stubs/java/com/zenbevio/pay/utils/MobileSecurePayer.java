package com.zenbevio.pay.utils;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the payment SDK's payer.
 * Own code written from its callers (PayActivity.startPay: new MobileSecurePayer().pay(content,
 * handler, what, activity, false); AuthPayClickListener: new MobileSecurePayer()) and from the
 * result handling in PayResultHandler, not from the SDK. No payment screen and no network.
 *
 * By default every pay() answers NOT PAID: the user-cancel result the app's own
 * PayCancelListener uses, {"ret_code":"1006","ret_msg":"用户中途取消支付操作"}.
 * Only a test calling succeedNextPayment() makes the next single pay() answer paid:
 * ret_code "0000", result_pay "SUCCESS", the order's no_order / dt_order / money_order /
 * oid_partner echoed, sign_type "MD5" and a sign that ResultChecker accepts.
 * The answer goes to the caller's handler as a message (what, obj = the JSON text),
 * queued with sendToTarget(), so it arrives after pay() has returned.
 */
public class MobileSecurePayer {

    private static final AtomicBoolean SUCCEED_NEXT = new AtomicBoolean(false);

    public MobileSecurePayer() {
    }

    /** For tests only: the next pay() call (one call) answers paid; later calls answer not paid. */
    public static void succeedNextPayment() {
        SUCCEED_NEXT.set(true);
    }

    /**
     * Answers the order asynchronously on the handler.
     * The activity and the last flag are not used by the stand-in.
     */
    public void pay(String content, Handler handler, int what, Activity activity, boolean flag) {
        String result;
        if (SUCCEED_NEXT.getAndSet(false)) {
            result = paidResult(content);
        } else {
            result = unpaidResult();
        }
        if (handler != null) {
            handler.obtainMessage(what, result).sendToTarget();
        }
    }

    static String unpaidResult() {
        JSONObject json = new JSONObject();
        try {
            json.put("ret_code", "1006");
            json.put("ret_msg", "用户中途取消支付操作");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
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
