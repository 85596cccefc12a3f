/*
 * Selects the first preset amount tab on InvestActivity. It marks the tab through setTab, stores
 * the tab's trimmed text as tagAmount, and passes that text to formatAmount, which fills the
 * amount input.
 */
package com.seldarel.activity;

import android.view.View;

class TabOneClickListener implements View.OnClickListener
{
    final InvestActivity activity;

    TabOneClickListener(InvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.setTab(this.activity.tagOneText);
        this.activity.tagAmount = this.activity.tagOneText.getText().toString().trim();
        this.activity.formatAmount(this.activity.tagAmount);
    }
}
