/*
 * Checks phone, ID card, user name, Chinese name and password input. Most checks run the cheap
 * tests first, stop at the first failure, show a toast naming the rule and return false;
 * validateIdCard and validateChineseName return their result without a toast.
 */
package com.seldarel.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {
	public static boolean validatePhone(Context context, String number) {
		boolean flag = false;
		if (TextUtils.isEmpty(number)) {
			ToastUtil.showToast(context, "请先输入手机号");
		} else {
			Pattern p = Pattern.compile("^[0-9]*$");
			Matcher m = p.matcher(number);
			flag = m.matches();
			if (!flag) {
				ToastUtil.showToast(context, "手机号码为纯数字！");
			} else {
				// Reached only with all digits, so this length counts digits.
				if (number.length() != 11) {
					flag = false;
					ToastUtil.showToast(context,"手机号码为11位数字！");
				} else {
					// Requires 1 followed by 3, 4, 5, 7 or 8; the commas in the class cannot
					// match, since digits-only was already checked. 13800000000 passes and
					// 12000000000 fails.
					Pattern p2 = Pattern.compile("^[1][3,4,5,7,8][0-9]{9}$");
					flag = p2.matcher(number).matches();
					if (!flag) {
						ToastUtil.showToast(context, "手机号格式不对！");
					}
				}
			}
		}
		return flag;
	}

	public static boolean validateIdCard(String idCard) {
		boolean result = false;
		if (TextUtils.isEmpty(idCard)) {
		} else {
			try {
				if (idCard.contains("x")) {
					// IdCardValidator compares the check character exactly, so a lowercase x is
					// raised first.
					idCard = idCard.replace("x", "X");
				}
			} catch (Exception e) {
			}

			IdCardValidator idv = new IdCardValidator(idCard);
			LogUtils.log("ValidateUtils",
					"result=" + idv.isValid());
			// isValid caches its verdict, so this second call does not check again.
			result = idv.isValid();
		}
		return result;
	}

	public static boolean validateUsername(Context context, String username) {
		boolean result = false;
		if (TextUtils.isEmpty(username)) {
			ToastUtil.showToast(context, "请先输入姓名！");
		} else {
			Pattern p = Pattern.compile("^[0-9]*$");
			Matcher m = p.matcher(username);
			result = m.matches();
			// All-digit names are refused with the length message, even when their length fits.
			if (result) {
				result = false;
				ToastUtil.showToast(context, "用户名需要在4-16个字符以内！");
			} else {
				// Counted by getCharLength, so two Chinese characters count as 4 and pass the
				// minimum.
				int length = getCharLength(username);
				LogUtils.log("ValidateUtils", "length=" + length);
				if (length < 4 || length > 16) {
					ToastUtil.showToast(context, "用户名需要在4-16个字符以内！");
				} else
					result = true;
			}
		}
		return result;
	}

	public static boolean validateChineseName(String usename) {
		boolean result = false;
		try {
			Pattern p = Pattern.compile("^[\\x{4e00}-\\x{9fa5}\\·]{2,}$");
			// Two or more characters from the CJK range or a middle dot; null input throws in
			// matcher and is caught as false.
			result = p.matcher(usename).matches();
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Counts characters outside the single-byte range twice.
	 */
	public static int getCharLength(String value) {
		int valueLength = 0;
		int length = value.length();
		for (int i = 0; i < length; i++) {
			char b = value.charAt(i);
			// A nonzero high byte means a code above 255: "ab中" gives 1 + 1 + 2 = 4.
			if ((b & 0xff00) != 0) {
				valueLength++;
			}
			valueLength++;
		}
		return valueLength;
	}

	public static boolean validatePassword(Context context, String password) {
		boolean result = false;
		if (TextUtils.isEmpty(password)) {
			ToastUtil.showToast(context, "请先输入密码！");
		} else {
			Pattern p = Pattern.compile("^[0-9]*$");
			Matcher m = p.matcher(password);
			result = m.matches();
			if (result) {
				result = false;
				ToastUtil.showToast(context, "密码请输入6-16位英文数字组合！");
			} else {
				p = Pattern.compile("^[a-zA-Z]*$");
				m = p.matcher(password);
				result = m.matches();
				if (result) {
					result = false;
					ToastUtil.showToast(context, "密码请输入6-16位英文数字组合！");
				} else {
					// Letters, digits, underscore and the listed symbols, 6 to 16 long: "abc123"
					// passes, "ab1" fails.
					p = Pattern.compile("^[_~!@#$%^&*()=+\\d\\w]{6,16}$");
					m = p.matcher(password);
					result = m.matches();

					if (!result) {
						ToastUtil.showToast(context, "密码请输入6-16位英文数字组合！");
					}
				}
			}

		}

		return result;
	}

	public static boolean validateTradePassword(Context context,
			String trade_password) {
		boolean result = false;
		if (TextUtils.isEmpty(trade_password)) {
			ToastUtil.showToast(context, "请先输入交易密码！");
		} else {
			Pattern p = Pattern.compile("^[0-9]*$");
			Matcher m = p.matcher(trade_password);
			result = m.matches();
			if (result) {
				result = false;
				ToastUtil.showToast(context, "密码长度由6-15位英文、数字或下划线组合");
			} else {
				p = Pattern.compile("^[a-zA-Z]*$");
				m = p.matcher(trade_password);
				result = m.matches();
				if (result) {
					result = false;
					ToastUtil.showToast(context, "密码长度由6-15位英文、数字或下划线组合");
				} else {
					// Length is tested on its own here, 6 to 15, before the character check.
					if (trade_password.length() < 6
							|| trade_password.length() > 15) {
						result = false;
						ToastUtil.showToast(context, "密码长度由6-15位英文、数字或下划线组合");
					} else {
						// Only letters, digits and underscore are allowed: "abc_12" passes,
						// "abc-12" fails.
						p = Pattern.compile("^\\w+$");
						m = p.matcher(trade_password);
						result = m.matches();
						if (!result) {
							ToastUtil.showToast(context,
									"密码长度由6-15位英文、数字或下划线组合");
						}
					}
				}
			}

		}

		return result;
	}

}
