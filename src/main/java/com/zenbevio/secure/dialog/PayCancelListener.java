/*
 * Handles cancellation of a BankCardPayDialog: it stores a 1006 user-cancelled PayResult on
 * payInfo only when the dialog's cancelled flag is set, and on every cancel it calls the dialog's
 * callback.onCancel.
 */
package com.zenbevio.secure.dialog;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;

class PayCancelListener
  implements DialogInterface.OnCancelListener
{
  final BankCardPayDialog payDialog;

  PayCancelListener(BankCardPayDialog payDialog)
  {
    this.payDialog = payDialog;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    if (this.payDialog.cancelled)
      this.payDialog.payInfo.setPayResult(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    this.payDialog.callback.onCancel();
  }
}
