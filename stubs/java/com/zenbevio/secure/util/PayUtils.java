package com.zenbevio.secure.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

/**
 * Stand-in for the payment SDK's helpers. Own code written from the SDK dialogs' calls, not from
 * the SDK. The SDK's own resources (texts ll_googds_info and ll_title, the logo, the close icon)
 * are not here: the texts are written below, there is no logo, and the close icon is Android's.
 */
public final class PayUtils {
    private PayUtils() {
    }

    public static String getString(Context context, String name) {
        if ("ll_googds_info".equals(name)) {
            return "支付%1$s（%2$s）"; // amount, goods name
        }
        return "ll_title".equals(name) ? "安全支付" : name;
    }

    public static Drawable getDrawable(Context context, String name) {
        return null;
    }

    public static Drawable getDrawableById(Context context, int id) {
        return context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
    }

    /** A copy of the card that the pay task sends, so the dialog's card stays as shown. */
    public static BankCard buildRequestCard(BankCard card, PayInfo payInfo) {
        BankCard copy = new BankCard();
        copy.cardId = card.cardId;
        copy.cardType = card.cardType;
        copy.cardNo = card.cardNo;
        copy.bankName = card.bankName;
        copy.state = card.state;
        return copy;
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static String getTailNumber(String cardNo) {
        return cardNo == null || cardNo.length() < 4 ? cardNo : cardNo.substring(cardNo.length() - 4);
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
