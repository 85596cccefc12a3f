package com.zenbevio.secure.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the payment SDK's card chooser body, built in code. Own code written from
 * CardSelectDialog, not from the SDK: the order line (GOODS_INFO) and the chosen card's row
 * (CARD_SELECT holding CARD_INFO).
 */
public class CardSelectView extends LinearLayout {
    public CardSelectView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView goods = new TextView(context);
        goods.setId(ViewIds.GOODS_INFO);
        addView(goods);
        LinearLayout row = new LinearLayout(context);
        row.setId(ViewIds.CARD_SELECT);
        TextView card = new TextView(context);
        card.setId(ViewIds.CARD_INFO);
        row.addView(card);
        addView(row);
    }
}
