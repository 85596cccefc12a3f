package com.zenbevio.pay.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the payment SDK's helper class.
 * Own code written from its callers (PayActivity, PayResultHandler, SyncResultCallback,
 * AuthResultHandler), not from the SDK. Only the static methods those callers use.
 */
public class BaseHelper {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private BaseHelper() {
    }

    /** JSON text of the object's fields (null fields left out). */
    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The string to sign: "key=value" pairs of the order's non-empty fields, sign left out,
     * sorted by key and joined with "&".
     */
    public static String sortParam(PayOrder order) {
        Map<String, String> params = new TreeMap<String, String>();
        params.put("busi_partner", order.getBusi_partner());
        params.put("no_order", order.getNo_order());
        params.put("dt_order", order.getDt_order());
        params.put("name_goods", order.getName_goods());
        params.put("notify_url", order.getNotify_url());
        params.put("sign_type", order.getSign_type());
        params.put("user_id", order.getUser_id());
        params.put("id_no", order.getId_no());
        params.put("acct_name", order.getAcct_name());
        params.put("money_order", order.getMoney_order());
        params.put("risk_item", order.getRisk_item());
        params.put("id_type", order.getId_type());
        params.put("no_agree", order.getNo_agree());
        params.put("card_no", order.getCard_no());
        params.put("oid_partner", order.getOid_partner());
        return join(params);
    }

    /** Parses the text; a null or unparsable text gives an empty JSONObject, never null. */
    public static JSONObject string2JSON(String text) {
        if (text == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Shows an AlertDialog with the title, message, icon and one OK button. */
    public static void showDialog(Activity activity, String title, String message, int iconRes) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setIcon(iconRes)
                .setPositiveButton("确定", null)
                .show();
    }

    /** Shows the same dialog as showDialog; used by the app after a payment was synced. */
    public static void showSuccessDialog(Activity activity, String title, String message, int iconRes) {
        showDialog(activity, title, message, iconRes);
    }

    /** Same sorted "k=v&k=v" string as sortParam, for the fields of a JSON object. */
    static String sortJSON(JSONObject json) {
        Map<String, String> params = new TreeMap<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            params.put(key, json.optString(key, null));
        }
        return join(params);
    }

    private static String join(Map<String, String> sortedParams) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            String value = entry.getValue();
            if ("sign".equals(entry.getKey()) || value == null || value.length() == 0) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(value);
        }
        return text.toString();
    }
}
