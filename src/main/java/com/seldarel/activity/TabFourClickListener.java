/*
 * Selects the fourth preset amount tab on InvestActivity. It marks the tab through setTab, stores
 * the tab's trimmed text as tagAmount, and passes that text to formatAmount, which fills the
 * amount input.
 */
package com.seldarel.activity;

import android.view.View;

class TabFourClickListener implements View.OnClickListener
{
    final InvestActivity activity;

    TabFourClickListener(InvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.setTab(this.activity.tagFourText);
        this.activity.tagAmount = this.activity.tagFourText.getText().toString().trim();
        this.activity.formatAmount(this.activity.tagAmount);
    }
}
