/*
 * JSON request used to submit the verification code in the find pay password flow. Beyond
 * JsonObjectRequest, its only behaviour is the header map, which it builds fresh on each send.
 */
package com.seldarel.activity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class FindPayPasswordToSubmitVcodeRequest extends JsonObjectRequest {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToSubmitVcodeRequest(FindPayPasswordToActivity activity, int method, String url, JSONObject jsonRequest, Listener<JSONObject> listener,
                                     ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Same headers as the other find-pay-password requests: the current auth token, read on
        // every call, plus gzip encoding.
        Map<String, String> headers = new HashMap();
        // The static token is read at send time, so a token cleared before the request runs puts a
        // null value into the map.
        headers.put("X-Authorization", CommonApplication.authToken);
        // Volley's debug flag is global; setting it here turns on logging for all requests.
        VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
