package com.seldarel.activity;

import android.view.View;
import android.widget.AdapterView;

import com.seldarel.modle.Info;
import com.seldarel.util.NetworkUtils;

class BankProvinceSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

	final WirteBankCardActivity activity;
	BankProvinceSelectListener(WirteBankCardActivity activity) {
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
				// provinceList holds the area entries, so position maps directly onto it.
				activity.selectedProvinceId = activity.provinceList.get(position).getId();
				// Position 0 sends no city request, which leaves only the "-1" placeholder in
				// cityList.
				if (position != 0)
					activity.loadCities(activity.selectedProvinceId);
			
		} else {
			// Without network, nothing is changed and the network error page is shown instead.
			activity.showNetworkError();
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
