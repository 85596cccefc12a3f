/*
 * Caches the name TextView of one info row so getView skips repeated lookups.
 */
package com.seldarel.adapter;

import android.widget.TextView;

class InfoViewHolder {

    final InfoListAdapter adapter;

    InfoViewHolder(InfoListAdapter infoListAdapter) {
        this.adapter = infoListAdapter;
    }

    TextView nameView;

}
