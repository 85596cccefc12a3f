/*
 * Parses a server reply of the form {code, message, data} into a RegistProtocol with Gson. The
 * Gson object is a static field assigned inside getInstance, so the parser must be obtained
 * through getInstance before parseRegistProtocol is used.
 */
package com.seldarel.util;

import android.content.Context;

import com.seldarel.AppConstants;
import com.seldarel.modle.RegistProtocol;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolParser {
	private static ProtocolParser instance;

	public static ProtocolParser getInstance() {
		if (instance == null)
			instance = new ProtocolParser();

		// A new Gson is assigned on every call, not only when the instance is first made.
		gson = new Gson();
		return instance;
	}

	private static Gson gson;

	public RegistProtocol parseRegistProtocol(Context ctx, Object result) {
		try {
			JSONObject json = new JSONObject(result.toString());
			int code = json.optInt("code");
			String error = json.optString("message");
			json.optString("time");

			// A non-success code shows the server message as a toast and returns null. The caller
			// also gets null when data is missing or the text does not parse.
			if (AppConstants.successCode != code) {
				ToastUtil.showToast(ctx, error);
				return null;
			}

			JSONObject data = json.optJSONObject("data");
			if (null != data)
				return gson.fromJson(data.toString(), RegistProtocol.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}
}
