/*
 * Screen for setting a new transaction password: onCreate takes the phone number and verification
 * code from the launching intent, finds the views and attaches the submit and back-link listeners.
 * resetPayPassword sends phone, new password and code as a JSON POST through the shared
 * RequestManager, with response and error listeners built around this activity. onResume shows the
 * form only while the user counts as logged in.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AgainSetPayPasswordActivity extends BaseActivity {

	/**
	 * Filled from the intent extras "vcode" and "phone"; each is null when the launching intent
	 * did not include it.
	 */
	String vcode;
	String phone;//手机号
	private Button submitButton;// 提交
	private TextView backLink;// 返回登录

	EditText passwordEdit;// 新设置密码
	EditText confirmEdit;// 确认密码
	LinearLayout contentLayout;
	LinearLayout networkErrorLayout;

	/**
	 * Called after initViews, because both listeners are attached to fields assigned there.
	 */
	private void bindListeners() {
		super.back(this);
		backLink.setOnClickListener(new GoToLoginClickListener(
				this));
		submitButton.setOnClickListener(new AgainSetPayPasswordClickListener(
				this));
	}

	private void initViews() {
		super.setTitle(this, "重新设置交易密码");
		contentLayout = (LinearLayout) findViewById(R.id.layout_content);
		passwordEdit = (EditText) findViewById(R.id.edit_password);
		confirmEdit = (EditText) findViewById(R.id.edit_confirmpassword);
		submitButton = (Button) super.findViewById(R.id.btn_submit);
		networkErrorLayout = (LinearLayout) super
				.findViewById(R.id.layout_network_error);
		backLink = (TextView) super.findViewById(R.id.txt_back_gesturelogin_link);
	}

	/**
	 * Builds a body of the form {"phone":…, "paypassword":…, "vcode":…} and queues it; when
	 * offline, RequestManager shows a toast and does not queue it. A JSONException only prints its
	 * trace. The finally block hides the loading dialog right after the request has been handed to
	 * the queue.
	 */
	protected void resetPayPassword(final String phone, final String payPassword, final String vcode) {
		CommonDialog.showLoading(AgainSetPayPasswordActivity.this);
		JSONObject params = new JSONObject();
		try {
			params.put("phone", phone);
			params.put("paypassword", payPassword);
			params.put("vcode", vcode);
			AgainSetPayPasswordRequest request = new AgainSetPayPasswordRequest(
					AgainSetPayPasswordActivity.this, Method.POST,
					"https://mapi.company.example/users/reset/paypassword",
					params,
					new AgainSetPayPasswordResponseListener(
							AgainSetPayPasswordActivity.this),
					new DismissDialogErrorListener(
							AgainSetPayPasswordActivity.this));
			RequestManager.getInstance(AgainSetPayPasswordActivity.this)
					.addToRequestQueue(request);
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			CommonDialog.hideLoading();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_again_set_paypassword);

		vcode = getIntent().getStringExtra(
				"vcode");
		phone = getIntent().getStringExtra(
				"phone");
		initViews();
		bindListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When the check fails, stored login data is cleared and the form is hidden (INVISIBLE
		// keeps its space) in favour of the error layout; this runs on every resume, so the screen
		// follows the current login state.
		if (CommonUtils.isLoggedIn(AgainSetPayPasswordActivity.this)) {
			networkErrorLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
		} else {
			CommonUtils.clearLoginData(AgainSetPayPasswordActivity.this);
			contentLayout.setVisibility(View.INVISIBLE);
			networkErrorLayout.setVisibility(View.VISIBLE);
		}
	}

}
