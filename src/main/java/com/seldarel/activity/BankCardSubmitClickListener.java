/*
 * Validates the bank-card form on click and calls addBankCard only when every check passes. The
 * inputs are first read and trimmed into activity fields. They are then checked in a fixed order:
 * bank, area, city, branch, card number, then matching confirmation. Only the first failing check
 * is reported, as a toast.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.ToastUtil;

class BankCardSubmitClickListener implements android.view.View.OnClickListener {

	final WirteBankCardActivity activity;
	BankCardSubmitClickListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View view) {
		
		// selectedCityIndex must be a valid cityList index here. Otherwise get throws before any
		// validation runs.
		activity.selectedCityId = activity.cityList.get(activity.selectedCityIndex).getId();
		// These values are stored on the activity even when validation fails.
		activity.accountNumber = activity.cardNumberEdit.getText().toString().trim();
		activity.branchName = activity.branchEdit.getText().toString().trim();
		// Both card numbers are trimmed before the equality test, so " 6222 " and "6222" count as
		// the same number.
		activity.confirmAccountNumber = activity.confirmCardNumberEdit.getText().toString().trim();
		
		// "-1" marks a placeholder choice. The area listeners create the city placeholder with
		// that id.
		if (activity.selectedBankId.equals("-1")) {
				ToastUtil.showToast(activity, "请选择银行");
		} else if (activity.selectedProvinceId.equals("-1")) {
				ToastUtil.showToast(activity, "请选择开户行所在地");
		} else if (activity.selectedCityId.equals("-1")) {
				ToastUtil.showToast(activity, "请选择开户行所属城市");
		} else if (TextUtils.isEmpty(activity.branchName)) {
				ToastUtil.showToast(activity, "开户支行不能为空");
		} else if (TextUtils.isEmpty(activity.accountNumber)) {
				ToastUtil.showToast(activity, "银行卡号不能为空");
		} else if (!activity.accountNumber.equals(activity.confirmAccountNumber)) {
				ToastUtil.showToast(activity, "两次输入银行卡号不相同");
		} else {
			activity.addBankCard(activity.accountNumber, activity.selectedBankId,
					activity.branchName, activity.selectedProvinceId, activity.selectedCityId);
		}
	}
}
