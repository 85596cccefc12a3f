/*
 * Formats a numeric string with NumberUtils.formatMoney, returning an empty string for null or
 * empty input.
 */
package com.seldarel.util;

import android.content.Context;
import android.text.TextUtils;

public class NumberFormatHelper {
	public static String formatNumber(Context context, String number) {
		if (TextUtils.isEmpty(number))
			return "";
		String format = "";
		// Leading zeros of a whole number are dropped by parsing, so "007" is passed on as "7";
		// non-digit text throws here.
		if (number.startsWith("0") && !number.contains(".")) {
			int intValue = Integer.parseInt(number);
			format = NumberUtils.formatMoney(String.valueOf(intValue));
		} else {
			format = NumberUtils.formatMoney(number);
		}
		return format;
	}
}
