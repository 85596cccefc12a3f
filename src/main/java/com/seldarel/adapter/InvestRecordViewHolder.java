/*
 * Holds the three TextViews of one investment record row, filled once per inflated row.
 */
package com.seldarel.adapter;

import android.widget.TextView;

class InvestRecordViewHolder {

    final InvestRecordAdapter adapter;

    InvestRecordViewHolder(InvestRecordAdapter investRecordAdapter) {
        this.adapter = investRecordAdapter;
    }

    TextView tendererView;
    TextView investmentTimeView;
    TextView investmentAmountView;

}
