/*
 * Holds the seven TextViews of one investing row, including two that getView always hides.
 */
package com.seldarel.adapter;

import android.widget.TextView;

class InvestingViewHolder {

    final InvestingAdapter adapter;

    InvestingViewHolder(InvestingAdapter investingAdapter) {
        this.adapter = investingAdapter;
    }

    TextView nameView;
    TextView rateView;
    TextView tenderTimeView;
    TextView tenderScheduleView;
    TextView amountView;
    TextView hiddenView1;
    TextView hiddenView2;

}
