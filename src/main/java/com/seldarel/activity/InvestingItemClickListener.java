/*
 * Opens ProductDetailActivity for the tapped investment and passes its id as productId.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seldarel.modle.Investing;

class InvestingItemClickListener implements AdapterView.OnItemClickListener
{
    final InvestingActivity activity;

    InvestingItemClickListener(InvestingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Position 0 is ignored, and position n maps to investList index n - 1, so position 3
        // opens item 2. The size check skips taps beyond the loaded items.
        if(position > 0 && this.activity.investList.size() > position - 1) {
            Investing investing = this.activity.investList.get(position - 1);
            Intent intent = new Intent(this.activity, ProductDetailActivity.class);
            intent.putExtra("productId", investing.getId());
            this.activity.startActivity(intent);
        }
    }
}
