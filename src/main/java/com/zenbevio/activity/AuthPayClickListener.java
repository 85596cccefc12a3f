/*
 * Listener bound to an AuthActivity, whose every click only constructs a new MobileSecurePayer and
 * keeps no reference to it.
 */
package com.zenbevio.activity;

import android.view.View;

import com.zenbevio.pay.utils.MobileSecurePayer;

class AuthPayClickListener
  implements View.OnClickListener
{
  final AuthActivity activity;

  AuthPayClickListener(AuthActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    new MobileSecurePayer();
  }
}
