/*
 * Handles the reply to setting the payment password. It makes the submit button clickable again,
 * then on the success code checks data.success and closes the screen when it is true. Any other
 * code shows the server's message.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class SetPayPasswordResponseListener implements com.android.volley.Response.Listener<JSONObject> {
	final SetPayPasswordActivity activity;
	SetPayPasswordResponseListener(SetPayPasswordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("SetPayPasswordActivity", "response : " + response.toString());
		// Done before parsing, so the button is usable again even when the reply fails to parse.
		activity.submitButton.setClickable(true);

		try {
			JSONObject resultJSONObject = new JSONObject(response.toString());
			int statusCode = resultJSONObject.optInt("code");
			String message = resultJSONObject.optString("message");
			String time = resultJSONObject.optString("time");
			if (statusCode == AppConstants.successCode) {
				JSONObject data = resultJSONObject.optJSONObject("data");
				boolean success = data.optBoolean("success");
				if (success) {
					// Fixed message for a successful set, shown just before the screen closes.
					ToastUtil.showToast(activity, "\u4ea4\u6613\u5bc6\u8bbe\u7f6e\u6210\u529f");
					// 设置成功后，结束当前页面
					activity.finish();
				} else {
					// When success is false a different fixed message is shown and the screen
					// stays open.
					ToastUtil.showToast(activity, "\u767b\u5f55\u5bc6\u7801\u9519\u8bef");
				}

			} else {
				// Any other code shows the message text from the reply.
				ToastUtil.showToast(activity, message);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
