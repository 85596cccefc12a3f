/*
 * Turns a payment result into a dialog on an AuthActivity. The message must have what equal to 1
 * and carry the result JSON string in obj; any other what shows nothing. Return code "0000" shows
 * a success or failure text only after ResultChecker accepts the signature. Code "2008" shows text
 * only while result_pay is PROCESSING. Any other code shows ret_msg together with the code.
 */
package com.zenbevio.activity;

import android.os.Handler;
import android.os.Message;

import com.zenbevio.pay.utils.BaseHelper;
import com.zenbevio.pay.utils.ResultChecker;

import org.json.JSONObject;

class AuthResultHandler extends Handler
{
  final AuthActivity activity;

  AuthResultHandler(AuthActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    // The cast runs before the switch, so every message sent here must carry a String or null in
    // obj, or it throws ClassCastException.
    String result = (String)msg.obj;
    switch (msg.what)
    {
    case 1:
    {
      // The ret_msg value read below is empty when the key is absent, so the dialogs then show
      // only the code.
      JSONObject json = BaseHelper.string2JSON(result);
      String retCode = json.optString("ret_code");
      String retMsg = json.optString("ret_msg");
      if ("0000".equals(retCode))
      {
        ResultChecker checker = new ResultChecker(result);
        int signResult = checker.checkSign();
        // Only a checkSign value of 2 counts as a valid signature here; any other value shows the
        // tampering warning, whatever result_pay says.
        if (signResult == 2)
        {
          // result_pay is compared without regard to case, so "success" passes as well.
          if ("SUCCESS".equalsIgnoreCase(json.optString("result_pay")))
            BaseHelper.showDialog(this.activity, "提示", "支付成功，交易状态码：" + retCode, android.R.drawable.ic_dialog_alert);
          else
            BaseHelper.showDialog(this.activity, "提示", retMsg + "，交易状态码:" + retCode, android.R.drawable.ic_dialog_alert);
        }
        else
        {
          BaseHelper.showDialog(this.activity, "提示", "您的订单信息已被非法篡改。", android.R.drawable.ic_dialog_alert);
        }
      }
      else if ("2008".equals(retCode))
      {
        // With code 2008 and any other result_pay, no dialog appears at all.
        if ("PROCESSING".equalsIgnoreCase(json.optString("result_pay")))
          BaseHelper.showDialog(this.activity, "提示", json.optString("ret_msg") + "交易状态码：" + retCode, android.R.drawable.ic_dialog_alert);
      }
      else
      {
        BaseHelper.showDialog(this.activity, "提示", retMsg + "，交易状态码:" + retCode, android.R.drawable.ic_dialog_alert);
      }
      break;
    }
    default:
      break;
    }
    // The base handler still runs for every message, including those with an unknown what.
    super.handleMessage(msg);
  }
}
