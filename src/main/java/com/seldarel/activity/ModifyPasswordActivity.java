/*
 * Shows a form for a new password and its confirmation, and takes the verification code and phone
 * number from the Intent that started it. onCreate reads those two extras first, then builds the
 * views and gives the submit button a ModifyPasswordClickListener that holds this activity.
 * resetPassword posts the password, code and phone as one JSON body through the shared request
 * queue. The reply goes to response and error listener classes that are also built with this
 * activity.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.DefaultRetryPolicy;
import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

/**
 * 修改密码页面
 */
public class ModifyPasswordActivity extends BaseActivity {

	private final String TAG = "ModifyPasswordActivity";
	
	private Button submitButton;
	EditText passwordEdit;
	EditText confirmEdit;
	/**
	 * Set only in onCreate from the Intent extra "vcode", and null if the starting Intent carried
	 * none; phone below is read the same way.
	 */
	String vcode;
	String phone;
	/**
	 * 初始化界面视图
	 */
	private void initViews() {
		setTitle(this, "修改密码");
		submitButton = (Button) findViewById(R.id.modify_btn);
		passwordEdit = (EditText) findViewById(R.id.password_edit);
		confirmEdit = (EditText) findViewById(R.id.confirm_edit);
	}
	
	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		back(this);
		//重置密码
		submitButton.setOnClickListener(new ModifyPasswordClickListener(this));
	}

	/**
	 * 重置密码
	 * @param password 新密码
	 * @param phone 手机号参数 
	 * @param vcode 验证码参数  
	 */
	public void resetPassword(String password, String vcode, String phone) {
		String url = CacheBuster.appendTimestamp("https://mapi.wealthapp.example/auth/reset/password");
		// Any exception from building the JSON body or the request is caught and dropped, so on
		// such a failure nothing is queued and no message is shown.
		try {
			// Preparing request params
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("password", password);
			jsonObject.put("vcode", vcode);
			jsonObject.put("phone", phone);
			
			LogUtils.log(TAG, "重置密码接口=" + url);
			LogUtils.log(TAG, "method=POST");
			
			JsonObjectRequest jsonRequest = new ModifyPasswordRequest(this, Method.POST, url, jsonObject,
					new ModifyPasswordResponseListener(this), new ModifyPasswordErrorListener(this));
			// Timeout and retry count come from AppConstants, and Volley's default backoff
			// multiplier makes each retry's timeout grow in proportion to the previous one.
			jsonRequest.setRetryPolicy(new DefaultRetryPolicy(AppConstants.requestTimeout, AppConstants.retryCount, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			RequestManager.getInstance(this).addToRequestQueue(jsonRequest);
		} catch (Exception e) {
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.modify_pwd);
		mPageName = TAG;
		mContext = this;
		
		Intent intent = getIntent();
		// Both extras are read before initViews and initListeners, so the fields are already
		// filled when the submit listener is attached.
		vcode = intent.getStringExtra("vcode");
		phone = intent.getStringExtra("phone");
		LogUtils.log(TAG, "vcode=" + vcode);
		LogUtils.log(TAG, "phone=" + phone);
		initViews();
		initListeners();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
}
