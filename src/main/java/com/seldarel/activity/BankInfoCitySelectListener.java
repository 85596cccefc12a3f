/*
 * Mirrors the bank info screen's city spinner into selectedCityIndex. The nothing-selected
 * callback is empty, so the last chosen position stays in place.
 */
package com.seldarel.activity;

import android.view.View;
import android.widget.AdapterView;

class BankInfoCitySelectListener implements android.widget.AdapterView.OnItemSelectedListener {

	final WirteBankInfoActivity activity;
	BankInfoCitySelectListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// selectedCityIndex is the spinner position that BankInfoSubmitClickListener uses as an index into
		// cityList.
		activity.selectedCityIndex = position;
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
