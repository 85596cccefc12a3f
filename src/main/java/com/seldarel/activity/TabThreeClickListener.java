/*
 * Selects the third preset amount tab on InvestActivity. It marks the tab through setTab, stores
 * the tab's trimmed text as tagAmount, and then passes that text to formatAmount, which fills the
 * amount input.
 */
package com.seldarel.activity;

import android.view.View;

class TabThreeClickListener implements View.OnClickListener
{
    final InvestActivity activity;

    TabThreeClickListener(InvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.setTab(this.activity.tagThreeText);
        this.activity.tagAmount = this.activity.tagThreeText.getText().toString().trim();
        this.activity.formatAmount(this.activity.tagAmount);
    }
}
