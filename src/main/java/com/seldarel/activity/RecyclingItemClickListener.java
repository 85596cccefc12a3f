package com.seldarel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seldarel.modle.Recyling;

class RecyclingItemClickListener implements AdapterView.OnItemClickListener {
    final RecyclingActivity activity;

    RecyclingItemClickListener(RecyclingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position is one ahead of the list index. Position 0 (the header) and positions past the
        // end of recyclingList are ignored.
        if (position > 0 && activity.recyclingList.size() > position - 1) {
            Recyling recyling = activity.recyclingList.get(position - 1);
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            intent.putExtra("productId", recyling.getId());
            activity.startActivity(intent);
        }
    }
}
