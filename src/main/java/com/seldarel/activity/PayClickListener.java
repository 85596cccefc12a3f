/*
 * Handles the pay button. After a double-click guard it checks the amount and the loaded payInfo,
 * then takes one of two paths. A bound card (payInfo.isType()) goes straight to requestOrder with
 * its agreement number. Otherwise the typed card number is first checked by requestCardBin, and
 * its BankCardCallback may then call requestOrder. Both network paths disable the button and show
 * loading before sending; every early return leaves the button enabled.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

/**
 * 应用程序支付点击监听
 */
class PayClickListener implements View.OnClickListener{

	final PayActivity activity;
	
	PayClickListener(PayActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		try {
			if (!CommonUtils.isDoubleClick()) {
				// The amount is read before formatAmountInput runs, so the request uses the raw
				// trimmed text rather than the reformatted value.
				String amount = activity.amountInput.getText().toString().trim();
				activity.formatAmountInput();
				if (TextUtils.isEmpty(amount)) {
					ToastUtil.showToast(activity, "请先输入金额");
					
					return;
				} else if(activity.payInfo == null){
					ToastUtil.showToast(activity, "订单信息获取失败");
					
					return;
				}
				
				//isType 表示是否已绑卡
				activity.useNoAgree = activity.payInfo.isType();//是否绑卡支付
				LogUtils.log("PayActivity", "payInfo=" + activity.payInfo);
				
				if (activity.payInfo.isType()) {//已绑卡
					if (NetworkUtils.isNetworkAvailable(activity)) {
						activity.payButton.setClickable(false);
						
						CommonDialog.showLoading(activity);
						
						activity.requestOrder(amount, null, activity.payInfo.getNoAgree());
					} else {
						ToastUtil.showToast(activity, "没有网络");
							
						return;
					}
				} else {//未绑卡，需输入银行卡号
					String cardNo = activity.cardNoInput.getText().toString().trim();
					if (TextUtils.isEmpty(cardNo)) {//未输入卡号
						ToastUtil.showToast(activity, "请先输入银行卡号");
						
						return;
					}
					
					if(NetworkUtils.isNetworkAvailable(activity)) {
						activity.payButton.setClickable(false);
						
						CommonDialog.showLoading(activity);
						
						activity.requestCardBin(amount, cardNo);
					} else {
						ToastUtil.showToast(activity, "没有网络");
							
						return;
					}
				}
			}
		} catch (Exception e) {
		}
		
	}
}
