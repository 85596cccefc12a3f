package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.modle.BankCard;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 银行列表请求响应监听
 *
 */
class BankListResponseListener implements com.a.a.x<JSONObject> {

	final PayActivity activity;
	BankListResponseListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(JSONObject response) {
		LogUtils.log("***支持的银行列表数据***", response.toString());
		int code = response.optInt("code");
		String message = response.optString("message");
		JSONArray array = response.optJSONArray("data");
		activity.bankList.clear();
		if (code == AppConstants.successCode) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject bank = array.optJSONObject(i);
				BankCard bankCard = new BankCard();
				bankCard.setBankname(bank.optString("bankname"));
				bankCard.setCode(bank.optString("code"));
				bankCard.setLlcode(bank.optString("llcode"));
				activity.bankList.add(bankCard);
			}

			activity.bankNames = new StringBuffer();
			activity.bankNames.append("目前支持绑卡的银行有");
			for (int i = 0; i < activity.bankList.size(); i++) {
				if (i == 0) {
					activity.bankNames.append(((BankCard) activity.bankList.get(i)).getBankname());
				} else {
					activity.bankNames.append("、"+((BankCard) activity.bankList.get(i)).getBankname());
				}
			}
			activity.supportedBanksView.setText(activity.bankNames);
		} else {
			ToastUtil.showToast(activity,message);
		}
	}

}
