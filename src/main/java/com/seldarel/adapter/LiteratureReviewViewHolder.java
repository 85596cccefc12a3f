/*
 * Holds the title TextView, status ImageView and audit time TextView of one review row.
 */
package com.seldarel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LiteratureReviewViewHolder {

    final LiteratureReviewAdapter adapter;

    LiteratureReviewViewHolder(LiteratureReviewAdapter literatureReviewAdapter) {
        this.adapter = literatureReviewAdapter;
    }

    TextView titleView;
    ImageView statusIcon;
    TextView auditTimeView;
}
