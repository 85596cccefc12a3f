/*
 * Selects the second preset amount tab on InvestActivity. It marks the tab through setTab, stores
 * the tab's trimmed text as tagAmount, and passes that text to formatAmount, which fills the
 * amount input.
 */
package com.seldarel.activity;

import android.view.View;

class TabTwoClickListener implements View.OnClickListener
{
    final InvestActivity activity;

    TabTwoClickListener(InvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.setTab(this.activity.tagTwoText);
        this.activity.tagAmount = this.activity.tagTwoText.getText().toString().trim();
        this.activity.formatAmount(this.activity.tagAmount);
    }
}
