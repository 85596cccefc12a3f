/*
 * Same holder pattern as RecycledViewHolder, but for RepaymentAdapter rows. The four views are
 * assigned by same-package code after construction.
 */
package com.seldarel.adapter;

import android.widget.TextView;

/**
 * Row view cache holding four text views and the adapter that created it.
 */
class RepaymentViewHolder {
	TextView titleView;
	TextView subtitleView;
	TextView detailView;
	TextView footerView;
    final RepaymentAdapter adapter;
    RepaymentViewHolder(RepaymentAdapter adapter) {
        this.adapter = adapter;
    }
}
