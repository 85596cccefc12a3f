/*
 * On a successful agreement request, logs the raw reply, parses it into a RegistProtocol through
 * ProtocolParser and points the activity's WebView at the protocol URL.
 */
package com.seldarel.activity;

import com.seldarel.modle.RegistProtocol;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ProtocolParser;

class AgreementUrlListener implements com.android.volley.Response.Listener {

    final AgreementActivity activity;

    AgreementUrlListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LogUtils.log("AgreementActivity", "response : " + response.toString());
        RegistProtocol registProtocol = ProtocolParser.getInstance().parseRegistProtocol(
                activity, response);
        LogUtils.log("AgreementActivity", "registProtocol : " + registProtocol);
        // Skips loading when the parsed URL is null or an empty string, so the WebView keeps
        // whatever it showed before.
        if (registProtocol.getProtocolUrl() != null && !"".equals(registProtocol.getProtocolUrl())) {
            activity.webView.loadUrl(registProtocol.getProtocolUrl());
        }
    }

}
