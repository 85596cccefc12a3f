/*
 * Register button of showRealNameReminderPersistent, doing the same steps as RegisterListener plus
 * a where extra set to investActivity. It starts RegisterActivity with index 3 and the stored user
 * name and token, then copies that token to CommonDialog.token and decrypts it with the stored AES
 * key into CommonApplication.authToken. A decryption failure is only printed, and the screen still
 * opens.
 */
package com.seldarel.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.activity.RegisterActivity;

class RegisterInvestListener implements DialogInterface.OnClickListener {
    private final Context context;

    RegisterInvestListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("index", 3);
        intent.putExtra("where", "investActivity");
        intent.putExtra("userName", PreferenceUtils.getString(context, AppConstants.userNameKey));
        intent.putExtra("token", PreferenceUtils.getString(context, AppConstants.tokenKey));
        CommonDialog.token = PreferenceUtils.getString(context, AppConstants.tokenKey);
        try {
            CommonApplication.authToken = CryptoUtils.decryptString(CommonDialog.token, PreferenceUtils.getAesKey(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.startActivity(intent);
    }
}
