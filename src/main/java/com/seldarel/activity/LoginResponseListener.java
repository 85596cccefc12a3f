/*
 * Handles the login reply. The HTTP status from RequestManager decides success, and Gson maps the
 * data object to LoginInfo. The reply then routes the user to phone binding, the real-name
 * reminder, gesture setup or MainActivity. Both authenticated branches put the token and user name
 * in CommonApplication and persist the encrypted token, hex secret key and user name through
 * PreferenceUtils.
 */
package com.seldarel.activity;

import android.content.Intent;

import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.MainActivity;
import com.seldarel.modle.LoginInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.PreferenceUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆请求响应监听
 */
class LoginResponseListener implements com.android.volley.Response.Listener {

	final LoginActivity activity;
	LoginResponseListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		// Success is judged by the HTTP status, not by a code field in the body. A non-success
		// status toasts the body's message instead.
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("LoginActivity", "statusCode="+statusCode);
		
		try {
			// The listener is raw-typed and receives an Object, so the reply is parsed again from
			// its string form. Invalid JSON throws a JSONException, which is only printed, and
			// finally still hides the loading dialog.
			JSONObject object = new JSONObject(response.toString());
			object.optString("time");
			if(statusCode == AppConstants.successCode){
				JSONObject data = object.optJSONObject("data");
				if(data != null){
					Gson gson = new Gson();
					LoginInfo loginInfo = gson.fromJson(data.toString(),LoginInfo.class);
					if (loginInfo != null) {
						// The gesture-set flag is reset for every parsed login, before the phone
						// check, so the bind-phone path clears it too.
						CommonUtils.setGestureSet(activity,false);
						// An empty or null phone both count as unbound. Calling equals on the
						// literal avoids dereferencing null before the null test runs.
						if("".equals(loginInfo.getPhone()) || loginInfo.getPhone()==null){
							//手机号未绑定
							CommonDialog.showBindPhonePrompt(activity,"手机号未绑定,请绑定手机号!",loginInfo);
						}else{
							if(loginInfo.isRealNameAuth()){
								//已实名认证
								CommonApplication.authToken = loginInfo.getToken();
								CommonApplication.userName = loginInfo.getUserName();
								try {
									activity.encryptedToken = CryptoUtils.encryptString(loginInfo.getToken(), activity.secretKey);
								} catch (Exception e) {
									e.printStackTrace();
								}
								PreferenceUtils.putString(activity, AppConstants.tokenKey,activity.encryptedToken);
								
								// The secret key is turned into hex text because the preference
								// store here takes strings.
								PreferenceUtils.putString(activity,AppConstants.secretKeyName,CryptoUtils.toHex(activity.secretKey));
								PreferenceUtils.putString(activity,AppConstants.userNameKey,loginInfo.getUserName());
								//判断是否登录成功后开启手势密码功能
								if(CommonUtils.isGestureOpen(activity)){
									Intent intent = new Intent(activity,SetPasswordActivity.class);
									activity.startActivity(intent);						
									activity.finish();
								}else{
									Intent intent = new Intent(activity,MainActivity.class);
									activity.startActivity(intent);
									activity.finish();
								}								
							}else{
								//未实名认证
								CommonApplication.authToken = loginInfo.getToken();
								CommonApplication.userName = loginInfo.getUserName();
								try {
									activity.encryptedToken = CryptoUtils.encryptString(loginInfo.getToken(), activity.secretKey);
								} catch (Exception e) {
									e.printStackTrace();
								}
								// The unverified branch persists the same values as the verified
								// one. Instead of navigating, it stays on LoginActivity and shows
								// the real-name reminder.
								PreferenceUtils.putString(activity, AppConstants.tokenKey,activity.encryptedToken);
								PreferenceUtils.putString(activity,AppConstants.secretKeyName,CryptoUtils.toHex(activity.secretKey));
								PreferenceUtils.putString(activity,AppConstants.userNameKey,loginInfo.getUserName());
								CommonDialog.showRealNameReminder(activity);
							}
						}						
					}
				}
			}else{
				String message = object.optString("message");
				CommonUtils.showMessage(activity,message);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}finally{
			CommonDialog.hideLoading();
		}
	}
}
