package com.zenbevio.secure.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.ui.ViewIds;

import java.util.Locale;

/**
 * Stand-in for the payment SDK's expiry picker. Own code written from BankCardPayDialog and
 * CardFieldClickListener, not from the SDK: a month and a year, each with up and down buttons
 * (CardFieldClickListener), and "确定" hands them to the ExpiryDateListener.
 */
final class ExpiryPicker {
    private ExpiryPicker() {
    }

    static Dialog show(Context context, int year, int month, final ExpiryDateListener listener) {
        LinearLayout view = new LinearLayout(context);
        final TextView monthView = new TextView(context);
        final TextView yearView = new TextView(context);
        monthView.setText(String.format(Locale.getDefault(), "%02d", month));
        yearView.setText(String.valueOf(year));
        CardFieldClickListener click = new CardFieldClickListener(context, monthView, yearView);
        int[] ids = { ViewIds.MONTH_DOWN, ViewIds.MONTH_UP, ViewIds.YEAR_DOWN, ViewIds.YEAR_UP };
        for (int i = 0; i < ids.length; i++) {
            Button button = new Button(context);
            button.setId(ids[i]);
            button.setText(i % 2 == 0 ? "-" : "+");
            button.setOnClickListener(click);
            if (i % 2 == 1) {
                view.addView(i < 2 ? monthView : yearView);
            }
            view.addView(button);
        }
        return new AlertDialog.Builder(context).setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDateSet(monthView.getText(), yearView.getText());
                    }
                }).show();
    }

    static void increaseMonth(Context context, TextView view) {
        view.setText(String.format(Locale.getDefault(), "%02d", Integer.parseInt(view.getText().toString()) % 12 + 1));
    }

    static void decreaseMonth(Context context, TextView view) {
        view.setText(String.format(Locale.getDefault(), "%02d", (Integer.parseInt(view.getText().toString()) + 10) % 12 + 1));
    }

    static void increaseYear(Context context, TextView view) {
        view.setText(String.valueOf(Integer.parseInt(view.getText().toString()) + 1));
    }

    static void decreaseYear(Context context, TextView view) {
        view.setText(String.valueOf(Integer.parseInt(view.getText().toString()) - 1));
    }
}
