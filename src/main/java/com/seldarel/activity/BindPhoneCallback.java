/*
 * Handles the bind-phone reply. On success it copies the login's token and user name into
 * CommonApplication's static fields and encrypts the token with activity.secretKey. It then saves
 * the encrypted token, the hex key and the user name to preferences. Users who have passed
 * real-name authentication go to SetPasswordActivity if the gesture lock is open, otherwise to
 * MainActivity, and this screen is finished. Other users stay on this screen and see the real-name
 * reminder. Any code other than success only shows the server message.
 */
package com.seldarel.activity;

import android.content.Intent;

import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.MainActivity;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.PreferenceUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

/**
 * 绑定手机号接口回调
 */
class BindPhoneCallback implements com.android.volley.Response.Listener<JSONObject>{
	final PhoneAuthActivity activity;
	
	BindPhoneCallback(PhoneAuthActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***绑定手机号返回结果***", response.toString());

		int code = response.optInt("code");
		String message = response.optString("message");
		if(AppConstants.successCode == code){
			if (activity.loginInfo.isRealNameAuth()) {//已实名认证
				CommonApplication.authToken = activity.loginInfo.getToken();
				CommonApplication.userName = activity.loginInfo.getUserName();
				try {
					// If encryption throws, encryptedToken keeps whatever value it already held,
					// and that value is what gets written to preferences below.
					activity.encryptedToken = CryptoUtils.encryptString(activity.loginInfo.getToken(), activity.secretKey);
				} catch (Exception e) {
					e.printStackTrace();
				}
				PreferenceUtils.putString(activity, AppConstants.tokenKey, activity.encryptedToken);
        		// The key is stored as hex under secretKeyName, next to the encrypted token under
        		// tokenKey.
        		PreferenceUtils.putString(activity, AppConstants.secretKeyName, CryptoUtils.toHex(activity.secretKey));
        		PreferenceUtils.putString(activity, AppConstants.userNameKey, activity.loginInfo.getUserName());
            		
            	// Both targets call finish(), so pressing back does not return to the phone-auth
            	// screen.
            	if (CommonUtils.isGestureOpen(activity)) {
            		Intent intent = new Intent(activity, SetPasswordActivity.class);
            		activity.startActivity(intent);
            		activity.finish();
            	} else {
            		Intent intent = new Intent(activity, MainActivity.class);
            		activity.startActivity(intent);
            		activity.finish();
            	}
			} else {
				// This branch saves the same data as the authenticated branch; only the next step
				// differs, because the user stays here and gets the reminder dialog.
				CommonApplication.authToken = activity.loginInfo.getToken();
				CommonApplication.userName = activity.loginInfo.getUserName();
				try {
					activity.encryptedToken = CryptoUtils.encryptString(activity.loginInfo.getToken(), activity.secretKey);
				} catch (Exception e) {
					e.printStackTrace();
				}
				PreferenceUtils.putString(activity, AppConstants.tokenKey, activity.encryptedToken);
        		PreferenceUtils.putString(activity, AppConstants.secretKeyName, CryptoUtils.toHex(activity.secretKey));
        		PreferenceUtils.putString(activity, AppConstants.userNameKey, activity.loginInfo.getUserName());
        		
        		CommonDialog.showRealNameReminder(activity);
			}
		}else{
			ToastUtil.showToast(activity, message);
		}
	}
	
}
