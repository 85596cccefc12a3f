package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class RealNameClickListener implements android.view.View.OnClickListener {
	final RegisterActivity activity;

	RealNameClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onClick(View view) {
		if (!CommonUtils.isDoubleClick()){
			String s = activity.realNameInput.getText().toString().trim();
			String s1 = activity.idCardInput.getText().toString().trim();
			if (TextUtils.isEmpty(s)) {
				ToastUtil.showToast(activity, "请先输入姓名");
			} else if (TextUtils.isEmpty(s1)) {
				ToastUtil.showToast(activity, "请先输入身份证号");
			} else if (TextUtils.isEmpty(s1)) {
				ToastUtil.showToast(activity, "请先输入身份证号");
			} else if (!Validator.validateChineseName(s)) {
				ToastUtil.showToast(activity, "姓名格式不正确");
			} else if (!Validator.validateIdCard(s1)) {
				ToastUtil.showToast(activity, "身份证格式不正确");
			} else if (NetworkUtils.isNetworkAvailable(activity)) {
				activity.verifyIdButton.setClickable(false);
				activity.verifyRealName(s, s1, activity.token);
			} else {
				ToastUtil.showToast(activity, "没有网络");
			}
		}
	}
}
