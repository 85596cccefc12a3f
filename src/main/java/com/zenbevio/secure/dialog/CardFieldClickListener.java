package com.zenbevio.secure.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.ui.ViewIds;

/**
 * Handles the expiry stepper buttons. The first field holds the month and the second the year.
 */
class CardFieldClickListener implements View.OnClickListener {
    private final Context context;
    private final TextView firstField;
    private final TextView secondField;

    CardFieldClickListener(Context paramContext, TextView paramTextView1, TextView paramTextView2) {
        this.context = paramContext;
        this.firstField = paramTextView1;
        this.secondField = paramTextView2;
    }

    @Override
    public void onClick(View paramView) {
        // Dispatches on view id. Clicks from any other view are ignored.
        int i = paramView.getId();
        if (i == ViewIds.MONTH_UP) {
            ExpiryPicker.increaseMonth(this.context,this.firstField);
        } else if (i == ViewIds.MONTH_DOWN) {
            ExpiryPicker.decreaseMonth(this.context,this.firstField);
        } else if (i == ViewIds.YEAR_UP) {
            ExpiryPicker.increaseYear(this.context,this.secondField);
        } else if (i == ViewIds.YEAR_DOWN) {
            ExpiryPicker.decreaseYear(this.context,this.secondField);
        }
    }
}
