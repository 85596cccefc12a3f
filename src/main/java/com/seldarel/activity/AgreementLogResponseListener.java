/*
 * Handles a successful agreement request: it logs the raw reply, has ProtocolParser turn it into a
 * RegistProtocol, and loads the protocol URL in the activity's WebView when one is present.
 */
package com.seldarel.activity;

import android.util.Log;

import com.seldarel.modle.RegistProtocol;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ProtocolParser;

class AgreementLogResponseListener implements com.android.volley.Response.Listener {

    final AgreementActivity activity;

    AgreementLogResponseListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LogUtils.log("AgreementActivity", "response : " + response.toString());
        RegistProtocol registProtocol =
                ProtocolParser.getInstance().parseRegistProtocol(activity, response);
        LogUtils.log("AgreementActivity", "registProtocol : " + registProtocol.getProtocolUrl());
        // A null or empty URL leaves the WebView as it is; only a non-empty address is logged at
        // info level and loaded.
        if (registProtocol.getProtocolUrl() != null && !"".equals(registProtocol.getProtocolUrl())) {
            Log.i("***协议地址***", registProtocol.getProtocolUrl());
            activity.webView.loadUrl(registProtocol.getProtocolUrl());
        }
    }

}
