/*
 * Reads the welcome screen's ad reply and loads its first image URL into the splash image view.
 * The bundled boot drawable serves as both the placeholder and the error image. Any non-success
 * code shows the body's message as a toast, and the loading dialog is hidden in every case.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WellcomeAdResponseListener implements com.android.volley.Response.Listener {
	final WellcomeActivity activity;
	WellcomeAdResponseListener(WellcomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		// With the raw listener type the response arrives as Object, so it is turned into a string
		// before being parsed.
		LogUtils.log("WellcomeActivity", "response : " + response.toString());

		JSONObject resultJSONObject;
		try {
			resultJSONObject = new JSONObject(response.toString());
			int statusCode = resultJSONObject.optInt("code");
			String message = resultJSONObject.optString("message");
			String time = resultJSONObject.optString("time");
			if (statusCode == AppConstants.successCode) {
				JSONObject data = resultJSONObject.optJSONObject("data");
				if (data != null) {
					JSONArray images = data.optJSONArray("images");
					// Only the first image is used; a missing or empty images array leaves the
					// splash view as it was.
					if (images != null && images.length() > 0) {
						String splashUrl = images.optString(0);
						// 加载图片
						RequestManager.getInstance(activity).loadImage(activity.splashImage, splashUrl,
								R.drawable.boot_nativate_page,
								R.drawable.boot_nativate_page);
					}
				}
			} else {
				ToastUtil.showToast(activity, message);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}finally{
			CommonDialog.hideLoading();
		}
	}
}
