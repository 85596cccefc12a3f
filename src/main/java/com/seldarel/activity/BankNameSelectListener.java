/*
 * Records the id of the chosen bank on WirteBankCardActivity whenever the bank spinner selection
 * changes. When the selection is cleared, the last id stays in place.
 */
package com.seldarel.activity;

import android.view.View;
import android.widget.AdapterView;

class BankNameSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
	final WirteBankCardActivity activity;

	BankNameSelectListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// position indexes bankList, which BankCardInfoResponseListener fills with the bank
		// entries.
		activity.selectedBankId = activity.bankList.get(position).getId();
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
