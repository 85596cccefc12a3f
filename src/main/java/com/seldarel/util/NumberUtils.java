/*
 * Number parsing and formatting for displayed rates and amounts.
 */
package com.seldarel.util;

import java.math.BigDecimal;

public class NumberUtils {
	public static int parsePercent(String apr) {
		// Cuts at the first % and truncates toward zero: "12.9%" gives 12, "8" gives 8 and null
		// gives 0. Text that is not a number throws NumberFormatException.
		return null != apr ? (apr.contains("%") ? (int) Float.parseFloat(apr.substring(0, apr.indexOf("%"))) : (int) Float.parseFloat(apr)) : 0;
	}

	public static String formatMoney(String money) {
		BigDecimal bd = new BigDecimal(money);
		// Building the BigDecimal from the string keeps the decimal exact, so "3.145" rounds
		// half-up to "3.15" and "2" becomes "2.00".
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		return bd.toString();
	}
}
