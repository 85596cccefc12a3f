/*
 * Keeps the bank card screen's selectedCityIndex in step with the city spinner. When nothing is
 * selected, the previous index stays as it was.
 */
package com.seldarel.activity;

import android.view.View;
import android.widget.AdapterView;

class BankCitySelectListener implements android.widget.AdapterView.OnItemSelectedListener {
	final WirteBankCardActivity activity;

	BankCitySelectListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
		
	}

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// selectedCityIndex is used later as an index into cityList when the bank-card form is
		// submitted.
		activity.selectedCityIndex = position;
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
