/*
 * Opens the product detail screen for the tapped recycled item, identified by its id.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seldarel.modle.Recyled;

class RecycledItemClickListener implements AdapterView.OnItemClickListener {
    final RecycledActivity activity;

    RecycledItemClickListener(RecycledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are one ahead of recycledList: position 0 is ignored and position 1 maps to
        // index 0. Positions past the end of the list are ignored too.
        if (position > 0 && activity.recycledList.size() > position - 1) {
            Recyled recyledBid = activity.recycledList.get(position - 1);
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            intent.putExtra("productId", recyledBid.getId());
            activity.startActivity(intent);
        }
    }
}
