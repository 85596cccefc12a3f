/*
 * Handles the server's answer to the update check queued by CommonUtils.requestUpdate. A success
 * code with a data object stores updateURI in CommonApplication.downloadUrl, then shows a forced
 * or optional update dialog through UpdateManager or reports that nothing is new. Other outcomes
 * report through toasts or the caller's handler, and the finally block hides the loading overlay
 * on every path.
 */
package com.seldarel.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.update.UpdateManager;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateResponseListener implements Listener<JSONObject> {
	private final Context context;
	private final Handler handler;

	UpdateResponseListener(Context ctx, Handler hnd) {
		context = ctx;
		handler = hnd;
	}

	@Override
	public void onResponse(JSONObject jsonObject) {
		LogUtils.log("CommonUtils", "response : " + jsonObject.toString());
		try {
			// Parses the response's text again into a new object, and the reads below work on that
			// object.
			JSONObject json = new JSONObject(jsonObject.toString());
			LogUtils.log("更新信息", json.toString());
			int code = json.optInt("code");
			String message = json.optString("message");
			json.optString("time");
			// Only a success code with a non-null data object reaches the update branches; a
			// success without data just hides the overlay.
			if (code == AppConstants.successCode) {
				JSONObject data = json.optJSONObject("data");
				if (data != null) {
					boolean updated = data.optBoolean("updated");
					boolean needForceUpdate = data.optBoolean("needForceUpdate");
					CommonApplication.downloadUrl = data.optString("updateURI");
					UpdateManager updateManager = new UpdateManager(context, CommonApplication.downloadUrl, "更新提示", "亲，您有新的版本可以更新！");
					// needForceUpdate takes priority over updated: {updated:true,
					// needForceUpdate:true} shows only the forced dialog.
					if (needForceUpdate) {
						updateManager.showForceUpdateDialog(handler);
						// On an automatic check, any message 1 already queued on the caller's
						// handler is withdrawn once a dialog is shown; the no-update branch is the
						// one that queues it.
						if (!AppConstants.manualUpdateCheck) {
							handler.removeMessages(1);
						}
					} else {
						if (updated) {
							updateManager.showUpdateDialog(handler);
							if (!AppConstants.manualUpdateCheck) {
								handler.removeMessages(1);
							}
						} else {
							// With nothing new, a manual check shows a short toast, and an
							// automatic check queues message 1 on the caller's handler after two
							// seconds.
							if (AppConstants.manualUpdateCheck) {
								Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
							} else {
								handler.sendEmptyMessageDelayed(1, 2000L);
							}
						}
					}
				}
			} else {
				// Among failure codes only 400 shows the server's message; any other code does
				// nothing except hide the overlay.
				if (code == 400) {
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A malformed body gives the caller message 0 one second later, the same signal
			// UpdateErrorListener sends.
			handler.sendEmptyMessageDelayed(0, 1000L);
			return;
		} finally {
			// Runs on every path, including the early return from the catch block.
			CommonDialog.hideLoading();
		}
	}
}
