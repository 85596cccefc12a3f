/*
 * Runs the payment for a BankCardPayDialog by overriding BasePayTask hooks. onSuccess dismisses
 * the dialog and notifies its callback. onPayResult dismisses it and stores the result on payInfo
 * without calling the callback. onPayFailure leaves the dialog open and starts BaseActivity as the
 * PayFailure proxy. onMessage and onResponse do nothing.
 */
package com.zenbevio.secure.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.BasePayTask;

import org.json.JSONObject;

class PayRequestTask extends BasePayTask
{
  final BankCardPayDialog payDialog;

  PayRequestTask(BankCardPayDialog payDialog, Context context, PayInfo payInfo, BankCard card, String progressMessage)
  {
    super(context, payInfo, card, progressMessage);
    this.payDialog = payDialog;
  }

  @Override
  public void onSuccess()
  {
    this.payDialog.dismiss();
    this.payDialog.callback.onSuccess();
  }

  @Override
  public void onPayResult(PayResult result)
  {
    this.payDialog.dismiss();
    this.payInfo.setPayResult(result);
  }

  @Override
  public void onPayFailure(PayResult result, String retCode)
  {
    Intent intent = new Intent(this.context, BaseActivity.class);
    Bundle bundle = new Bundle();
    // The result travels as a Parcelable under PAY_RESULT_FAILURE, while the code and message go
    // as plain string extras beside it.
    bundle.putParcelable("PAY_RESULT_FAILURE", result);
    intent.putExtra("PAY_RESULT_RETCODE", retCode);
    intent.putExtra("PAY_RESULT_RETMSG", result.getRetMsg());
    intent.putExtra("activity_proxy", "PayFailure");
    intent.putExtras(bundle);
    this.context.startActivity(intent);
  }

  @Override
  public void onMessage(String message)
  {
  }

  @Override
  public void onResponse(JSONObject response)
  {
  }
}
