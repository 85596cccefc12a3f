/*
 * Fills PayActivity.bankCards from the bank-list reply and shows the bank names in thirdInfoText.
 * A body code equal to AppConstants.successCode maps each data entry to a BankCard and joins the
 * names into one sentence. Any other code shows the server message as a toast.
 */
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
class BankListResponseListener implements com.android.volley.Response.Listener<JSONObject> {

	final PayActivity activity;
	BankListResponseListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***支持的银行列表数据***", response.toString());
		int code = response.optInt("code");
		String message = response.optString("message");
		JSONArray array = response.optJSONArray("data");
		// The list is cleared before the code check, so a failing reply also leaves it empty
		// instead of keeping the previous banks.
		activity.bankCards.clear();
		if (code == AppConstants.successCode) {
			// A missing data array gives zero passes, so the text ends up as just the prefix with
			// no names.
			for (int i = 0; array != null && i < array.length(); i++) {
				JSONObject bank = array.optJSONObject(i);
				BankCard bankCard = new BankCard();
				bankCard.setBankname(bank.optString("bankname"));
				bankCard.setCode(bank.optString("code"));
				bankCard.setLlcode(bank.optString("llcode"));
				activity.bankCards.add(bankCard);
			}

			activity.messageBuffer = new StringBuffer();
			activity.messageBuffer.append("目前支持绑卡的银行有");
			for (int i = 0; i < activity.bankCards.size(); i++) {
				// Names are joined with the enumeration comma and no leading separator. For
				// example, banks A and B give the prefix followed by A、B.
				if (i == 0) {
					activity.messageBuffer.append(activity.bankCards.get(i).getBankname());
				} else {
					activity.messageBuffer.append("、"+activity.bankCards.get(i).getBankname());
				}
			}
			activity.thirdInfoText.setText(activity.messageBuffer);
		} else {
			ToastUtil.showToast(activity,message);
		}
	}

}
