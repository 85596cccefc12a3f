package com.zenbevio.pay.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the payment SDK's result sign checker.
 * Own code written from its callers (PayResultHandler, AuthResultHandler: new ResultChecker(text),
 * checkSign() == 2 means the sign is good), not from the SDK. The callers pass no key, so the
 * key lives here; MobileSecurePayer signs its results with the same key.
 * checkSign() gives 0 for a result that is not JSON or has no sign, 1 for a wrong sign,
 * 2 for a good sign.
 */
public class ResultChecker {

    static final int INVALID_RESULT = 0;
    static final int SIGN_WRONG = 1;
    static final int SIGN_OK = 2;

    /** Key the stand-in payer signs results with. */
    static final String RESULT_KEY = "stand-in-result-key";

    private final String content;

    public ResultChecker(String content) {
        this.content = content;
    }

    public int checkSign() {
        if (content == null) {
            return INVALID_RESULT;
        }
        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (JSONException e) {
            return INVALID_RESULT;
        }
        String sign = json.optString("sign", "");
        if (sign.length() == 0) {
            return INVALID_RESULT;
        }
        String expected = Md5Algorithm.getInstance().sign(BaseHelper.sortJSON(json), RESULT_KEY);
        return expected.equalsIgnoreCase(sign) ? SIGN_OK : SIGN_WRONG;
    }
}
