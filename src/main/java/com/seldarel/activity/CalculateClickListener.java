/*
 * Opens InvestCalculateActivity on click and passes the activity's whole productInfo object under
 * the productInfo extra.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class CalculateClickListener implements View.OnClickListener
{
    final InvestActivity activity;

    CalculateClickListener(InvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(this.activity, InvestCalculateActivity.class);
        // Passing an object through putExtra requires productInfo's type to be Serializable or
        // Parcelable.
        intent.putExtra("productInfo", this.activity.productInfo);
        this.activity.startActivity(intent);
    }
}
