/*
 * Checks area, city and branch on the bank-info form, in that order. It calls updateBankInfo only
 * when all three pass, and the first failure is shown as a toast.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.ToastUtil;

class BankInfoSubmitClickListener implements android.view.View.OnClickListener {
	final WirteBankInfoActivity activity;

	BankInfoSubmitClickListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View view) {
		// selectedCityIndex must be a valid cityList index here. Otherwise get throws before any check runs.
		activity.selectedCityId = activity.cityList
				.get(activity.selectedCityIndex).getId();
		// Trimming makes a branch of only spaces count as empty: "  " becomes "" and is rejected.
		activity.branchName = activity.branchEdit.getText().toString().trim();
		if (activity.selectedProvinceId.equals("-1")) {
			ToastUtil.showToast(activity.context, "请选择开户行所在地");
		} else if (activity.selectedCityId.equals("-1")) {
			ToastUtil.showToast(activity.context, "请选择开户行所属城市");
		} else if (TextUtils.isEmpty(activity.branchName)) {
			ToastUtil.showToast(activity.context, "开户支行不能为空");
		} else {
			activity.updateBankInfo(activity.branchName, activity.selectedProvinceId,
					activity.selectedCityId);
		}
	}
}
