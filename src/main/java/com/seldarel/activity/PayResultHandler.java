/*
 * Receives the payment SDK's result string in msg.obj on message 1, parses it with BaseHelper and
 * routes on ret_code. A "0000" code must also pass the signature check and carry result_pay
 * SUCCESS before requestSyncResult reports it to the server. A failed check shows a tampering
 * dialog, and every other outcome shows ret_msg in an alert. Other message codes do nothing here
 * and go on to Handler's default handling.
 */
package com.seldarel.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.seldarel.util.LogUtils;
import com.zenbevio.pay.utils.BaseHelper;
import com.zenbevio.pay.utils.ResultChecker;

import org.json.JSONObject;

/**
 * 支付结果的异步处理类
 */
@SuppressLint("HandlerLeak")
class PayResultHandler extends Handler{
	final PayActivity activity;
	
	PayResultHandler(PayActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
        // The cast runs before the switch, so every message's obj must be a String or null;
        // anything else throws ClassCastException, even for codes that are ignored.
        String strRet = (String) msg.obj;
        switch (msg.what) {
        case 1: {
            JSONObject objResult = BaseHelper.string2JSON(strRet);
            LogUtils.log("PayActivity", "支付结果：" + objResult);
            String retCode = objResult.optString("ret_code");
            String retMsg = objResult.optString("ret_msg");
            if ("0000".equals(retCode)) {//支付成功返回码为0000
                //签名校验
                int chkRet;
                ResultChecker resultChecker = new ResultChecker(strRet);
                // When activity.mode is 2, checkSign is skipped and chkRet is set straight to 2,
                // the value the branch below accepts as a valid signature.
                if (activity.mode == 2) {
                    chkRet = 2;
                } else {//其他模式在本地校验签名
                    chkRet = resultChecker.checkSign();
                }
                if (chkRet == 2) {
                    String resultPay = objResult.optString("result_pay");
                    if ("SUCCESS".equalsIgnoreCase(resultPay)) {
                        // The parsed JSONObject is passed on, not the raw result string.
                        activity.requestSyncResult(objResult);
                    } else {//其他结果均不表示成功
                        BaseHelper.showDialog(activity, "提示", retMsg, android.R.drawable.ic_dialog_alert);
                    }
                } else {//签名有问题
                    BaseHelper.showDialog(activity, "提示", "您的订单信息已被非法篡改。", android.R.drawable.ic_dialog_alert);
                }
            } else if ("2008".equals(retCode)) {//提交处理中
                // For "2008", a dialog appears only when result_pay is PROCESSING; any other
                // result_pay value shows nothing.
                String resultPay = objResult.optString("result_pay");
                if ("PROCESSING".equalsIgnoreCase(resultPay)) {
                    BaseHelper.showDialog(activity, "提示", objResult.optString("ret_msg"), android.R.drawable.ic_dialog_alert);
                }
            } else {
                BaseHelper.showDialog(activity, "提示", retMsg, android.R.drawable.ic_dialog_alert);
            }
            break;
        }

        default:
            break;
    }
    super.handleMessage(msg);
}


}
