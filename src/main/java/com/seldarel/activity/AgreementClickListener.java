/*
 * Opens the agreement screen for the product InvestActivity is showing when the bound view is
 * clicked.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class AgreementClickListener implements View.OnClickListener
{
    final InvestActivity activity;

    AgreementClickListener(InvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(this.activity, AgreementActivity.class);
        // AgreementActivity receives type 2 and the product id under borrowNid, so productInfo
        // must already be loaded before this click.
        intent.putExtra(AgreementActivity.EXTRA_TYPE, 2);
        intent.putExtra("borrowNid", this.activity.productInfo.getId());
        this.activity.startActivity(intent);
    }
}
