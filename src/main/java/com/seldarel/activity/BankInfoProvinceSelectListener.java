/*
 * Reacts to an area choice on WirteBankInfoActivity. When the network is up, it resets the city
 * spinner to a "-1" placeholder and records the chosen area's id. It then requests that area's
 * cities unless the first row was picked. Without network the selection changes nothing.
 */
package com.seldarel.activity;

import android.view.View;
import android.widget.AdapterView;

import com.seldarel.modle.Info;
import com.seldarel.util.NetworkUtils;

class BankInfoProvinceSelectListener implements
		android.widget.AdapterView.OnItemSelectedListener {
	final WirteBankInfoActivity activity;

	BankInfoProvinceSelectListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		if (NetworkUtils.isNetworkAvailable(activity.context)) {
				// reset the city list to its placeholder before loading the cities of the chosen area
				activity.cityList.clear();
				activity.defaultCity = new Info("-1", "请选择");
				activity.cityList.add(activity.defaultCity);
				activity.cityAdapter.setInfoList(activity.cityList);
				activity.selectedProvinceId= activity.provinceList
						.get(position).getId();
				// Position 0 is the placeholder row, so picking it clears the cities without
				// sending a request.
				if (position != 0) {
					activity.loadCities(activity.selectedProvinceId);
				}
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
