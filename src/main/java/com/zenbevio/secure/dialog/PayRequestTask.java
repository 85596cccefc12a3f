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

/**
 * Payment request started from the card-details dialog.
 */
class PayRequestTask extends BasePayTask
{
  final BankCardPayDialog payDialog;

  PayRequestTask(BankCardPayDialog paramBankCardPayDialog, Context paramContext, PayInfo paramPayInfo, BankCard paramBankCard, String paramString)
  {
    super(paramContext, paramPayInfo, paramBankCard, paramString);
    this.payDialog = paramBankCardPayDialog;
  }

  @Override
  public void onSuccess()
  {
    // The dialog is dismissed before the callback runs. The callback must already be set.
    this.payDialog.dismiss();
    this.payDialog.callback.onSuccess();
  }

  @Override
  public void onPayResult(PayResult paramResult)
  {
    this.payDialog.dismiss();
    // Stores the result without invoking the callback.
    this.payInfo.setPayResult(paramResult);
  }

  @Override
  public void onPayFailure(PayResult paramResult, String paramString)
  {
    // Opens the failure screen through the BaseActivity proxy, carrying the result and its code
    // and message. The card dialog is not dismissed here.
    Intent localIntent = new Intent(this.context, BaseActivity.class);
    Bundle localBundle = new Bundle();
    localBundle.putParcelable("PAY_RESULT_FAILURE", paramResult);
    localIntent.putExtra("PAY_RESULT_RETCODE", paramString);
    localIntent.putExtra("PAY_RESULT_RETMSG", paramResult.getRetMsg());
    localIntent.putExtra("activity_proxy", "PayFailure");
    localIntent.putExtras(localBundle);
    this.context.startActivity(localIntent);
  }

  @Override
  public void onMessage(String paramString)
  {
  }

  @Override
  public void onResponse(JSONObject paramJSONObject)
  {
  }
}
