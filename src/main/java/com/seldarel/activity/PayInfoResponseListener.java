/*
 * Applies the pay page info reply to PayActivity. On the success code, data is mapped to
 * activity.payInfo and the layouts switch among three states: not real-name verified, verified
 * with a bound card, and verified without one. The unbound state also requests the bank list. Body
 * codes 401 and 400 lead to logout and a retry dialog, other codes to a toast, and finally always
 * hides loading.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.AppConstants;
import com.seldarel.modle.PayInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付请求响应监听
 */
class PayInfoResponseListener implements com.android.volley.Response.Listener<JSONObject>{

	final PayActivity activity;
	PayInfoResponseListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("PayActivity", "获取充值页面信息response : "+response.toString());
		try {
			JSONObject object = new JSONObject(response.toString());
			int code = object.optInt("code");
			String message = object.optString("message");
			object.optString("time");
			if(code == AppConstants.successCode){
				JSONObject data = object.optJSONObject("data");
				if(data != null){
					// Content is shown before the real-name check. The unverified branch hides it
					// again with INVISIBLE, which keeps its space in the layout.
					activity.contentLayout.setVisibility(View.VISIBLE);
					Gson gson = new Gson();
					activity.payInfo = gson.fromJson(data.toString(), PayInfo.class);
					LogUtils.log("PayActivity", "payInfo="+activity.payInfo + "");
					// needRealNameCheck is written on both branches, so it always reflects the
					// latest reply.
					if (activity.payInfo.isApproveRealName()) {
						activity.needRealNameCheck = false;
						activity.contentLayout.setVisibility(View.VISIBLE);
						// The two branches show mutually exclusive views. The first row is shown
						// for a bound card; the second row plus the third and fourth labels and
						// info texts are shown otherwise.
						if (activity.payInfo.isType()) {// 已绑定银行卡
							activity.secondRowLayout.setVisibility(View.GONE);
							activity.thirdInfoText.setVisibility(View.GONE);
							activity.thirdLabel.setVisibility(View.GONE);
							activity.fourthLabel.setVisibility(View.GONE);
							activity.firstRowLayout.setVisibility(View.VISIBLE);
							activity.firstLabel.setText(activity.payInfo.getBankName()+"");
							activity.secondLabel.setText("尾号:" + activity.payInfo.getCardNo());
						} else {// 未绑定银行卡
							activity.secondRowLayout.setVisibility(View.VISIBLE);
							activity.thirdInfoText.setVisibility(View.VISIBLE);
							activity.thirdLabel.setVisibility(View.VISIBLE);
							activity.fourthLabel.setVisibility(View.VISIBLE);
							activity.firstRowLayout.setVisibility(View.GONE);
							
							activity.firstInfoText.setText("姓名：" + activity.payInfo.getRealname());
							activity.secondInfoText.setText("身份证号：" + activity.payInfo.getCardId());
							// 获取银行列表
							activity.requestBankList();
						}
					} else {
						activity.needRealNameCheck = true;
						activity.contentLayout.setVisibility(View.INVISIBLE);
						CommonDialog.showRealNameReminderOnce(activity);
					}
				}else{
					// A success code without a data object is treated like a network failure, and
					// the message is also toasted.
					activity.showNoNetworkView();
					ToastUtil.showToast(activity, message);
				}
			}else if(code == 401){
				// Here 401 is the body code. The page switches to the no-network view before
				// logging out, while PayInfoErrorListener reacts to an HTTP 401 instead.
				activity.showNoNetworkView();
				CommonUtils.logoutAndGoLogin(activity);
			} else if(code == 400){
				// Body code 400 sets needRetry and shows the retry dialog instead of a toast.
				activity.needRetry = true;
				activity.showRetryDialog();
			} else {
				ToastUtil.showToast(activity,message);
			}
		} catch (JSONException e) {
			// Invalid JSON falls back to the no-network view, and finally still hides the loading
			// dialog.
			activity.showNoNetworkView();
			e.printStackTrace();
		} finally{
			CommonDialog.hideLoading();
		}
	}
}
