package com.zenbevio.secure.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the payment SDK's card details body, built in code. Own code written from
 * BankCardPayDialog, not from the SDK: the title, and one hidden row per field (number, holder
 * name, CVV, expiry) that the dialog shows as the order's flags ask.
 */
public class CardInfoView extends LinearLayout {
    public CardInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setId(ViewIds.CARD_TITLE);
        addView(title);
        row(ViewIds.NUMBER_LAYOUT, "卡号", input(ViewIds.NUMBER_INPUT));
        row(ViewIds.NAME_LAYOUT, "持卡人", input(ViewIds.NAME_INPUT));
        row(ViewIds.CVV_LAYOUT, "安全码", input(ViewIds.CVV_INPUT));
        TextView expiry = new TextView(context);
        expiry.setId(ViewIds.EXPIRY_TEXT);
        expiry.setFocusable(true);
        row(ViewIds.EXPIRY_LAYOUT, "有效期", expiry);
        EditText id = input(ViewIds.ID_INPUT);
        id.setVisibility(GONE);
        addView(id);
    }

    private EditText input(int id) {
        EditText input = new EditText(getContext());
        input.setId(id);
        return input;
    }

    private void row(int id, String label, View field) {
        LinearLayout row = new LinearLayout(getContext());
        row.setId(id);
        row.setVisibility(GONE);
        TextView text = new TextView(getContext());
        text.setText(label);
        row.addView(text);
        row.addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row);
    }
}
