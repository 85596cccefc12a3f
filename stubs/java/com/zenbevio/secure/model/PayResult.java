package com.zenbevio.secure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbevio.pay.utils.BaseHelper;

/**
 * Stand-in for the payment SDK's result bean. Own code written from the SDK dialogs and tasks
 * (new PayResult(json), getRetMsg(), putParcelable), not from the SDK. It keeps the result JSON
 * text that is handed to the app unchanged.
 */
public class PayResult implements Parcelable {
    /** The user-cancel result the SDK dialogs record (the same text as PayCancelListener's). */
    public static final String CANCEL = "{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}";

    final String json;

    public PayResult(String json) {
        this.json = json;
    }

    public String getRetCode() {
        return BaseHelper.string2JSON(json).optString("ret_code");
    }

    public String getRetMsg() {
        return BaseHelper.string2JSON(json).optString("ret_msg");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}
