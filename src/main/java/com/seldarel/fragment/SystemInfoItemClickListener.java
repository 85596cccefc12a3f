/*
 * Opens SystemInfoDetailActivity for a tapped row, passing the matching SystemInfo as the
 * "systemInfo" extra.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seldarel.activity.SystemInfoDetailActivity;
import com.seldarel.modle.SystemInfo;

class SystemInfoItemClickListener implements AdapterView.OnItemClickListener {
	final SystemInfoFragment fragment;

	SystemInfoItemClickListener(SystemInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		try {
			// The position is shifted down by one, so row 1 opens messages.get(0); a position with
			// no matching entry throws, and the click then has no effect.
			SystemInfo systemMessage = fragment.messages.get(position - 1);
			Intent intent = new Intent(fragment.getActivity(),SystemInfoDetailActivity.class);
			intent.putExtra("systemInfo", systemMessage);
			fragment.getActivity().startActivity(intent);
		} catch (Exception e) {
		}
	}
}
