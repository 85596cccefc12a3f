/*
 * Sends taps on four step buttons, told apart by view id, to ExpiryPicker methods that raise or
 * lower the month or year text field.
 */
package com.zenbevio.secure.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.ui.ViewIds;

class CardFieldClickListener implements View.OnClickListener {
    private final Context context;
    private final TextView monthField;
    private final TextView yearField;

    CardFieldClickListener(Context context, TextView monthField, TextView yearField) {
        this.context = context;
        this.monthField = monthField;
        this.yearField = yearField;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.MONTH_UP) {
            ExpiryPicker.increaseMonth(this.context,this.monthField);
        } else if (id == ViewIds.MONTH_DOWN) {
            ExpiryPicker.decreaseMonth(this.context,this.monthField);
        } else if (id == ViewIds.YEAR_UP) {
            ExpiryPicker.increaseYear(this.context,this.yearField);
        } else if (id == ViewIds.YEAR_DOWN) {
            ExpiryPicker.decreaseYear(this.context,this.yearField);
        }
    }
}
