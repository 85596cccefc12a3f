/*
 * Robolectric tests of Validator's input checks, of IdCardValidator and of the stored AES key used
 * to encrypt a token. A refused input must return false and must also show a toast with the exact
 * message, which refused() compares against the latest toast.
 */
package com.seldarel.util;

import static org.junit.Assert.*;

import android.content.Context;

import com.seldarel.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {
	/**
	 * The application context, passed to every check that shows a toast.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Only the latest toast is compared, so a refused call that showed no toast would be checked
	 * against the toast of the call before it.
	 */
	private void refused(boolean result, String message) {
		assertFalse(result);
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void phoneNumbers() {
		assertTrue(Validator.validatePhone(context, "13800138000"));
		// Each refused number breaks one rule: empty input, a letter, 10 digits, and 11 digits
		// with 2 as the second digit.
		refused(Validator.validatePhone(context, ""), "请先输入手机号");
		refused(Validator.validatePhone(context, "1380013800a"), "手机号码为纯数字！");
		refused(Validator.validatePhone(context, "1380013800"), "手机号码为11位数字！");
		refused(Validator.validatePhone(context, "12800138000"), "手机号格式不对！");
	}

	@Test
	public void loginAndTradePasswordsAndUserNames() {
		assertTrue(Validator.validatePassword(context, "abc12345"));
		// Login passwords need both letters and digits and 6 to 16 characters: all digits, all
		// letters and 3 characters all get the same message.
		refused(Validator.validatePassword(context, "12345678"), "密码请输入6-16位英文数字组合！");
		refused(Validator.validatePassword(context, "abcdefgh"), "密码请输入6-16位英文数字组合！");
		refused(Validator.validatePassword(context, "ab1"), "密码请输入6-16位英文数字组合！");
		assertTrue(Validator.validateTradePassword(context, "pay_1234"));
		// Trade passwords allow an underscore; this one has 16 characters, one more than the limit
		// of 15.
		refused(Validator.validateTradePassword(context, "pay1234567890123"), "密码长度由6-15位英文、数字或下划线组合");
		assertTrue(Validator.validateUsername(context, "demo2015"));
		// A 5-character user name of digits only gets the length message, although 5 lies within 4
		// to 16.
		refused(Validator.validateUsername(context, "12345"), "用户名需要在4-16个字符以内！");
		refused(Validator.validateUsername(context, "abc"), "用户名需要在4-16个字符以内！");
		assertTrue(Validator.validateChineseName("张三"));
		assertFalse(Validator.validateChineseName("zhang"));
	}

	@Test
	public void idCardNumbers() {
		assertTrue(new IdCardValidator("110105198001011238").isValid());
		// A lower-case x as the last character is accepted through Validator.validateIdCard.
		assertTrue(Validator.validateIdCard("11010519491231002x"));
		// This number differs from the first only in its last character, so that character alone
		// decides validity. The next one carries 19800230 where the birth date stands.
		assertFalse(new IdCardValidator("110105198001011230").isValid());
		assertFalse(new IdCardValidator("110105198002301237").isValid());
		assertTrue(new IdCardValidator("110105800101123").isValid());
		assertFalse(Validator.validateIdCard(""));
	}

	@Test
	public void tokenSurvivesTheStoredKey() throws Exception {
		// The key is stored as hex under secretKeyName, and getAesKey must turn that text back
		// into the same key for the token to decrypt.
		byte[] key = CryptoUtils.generateAesKey(AppConstants.defaultPinCode.getBytes());
		PreferenceUtils.putString(context, AppConstants.secretKeyName, CryptoUtils.toHex(key));
		String stored = CryptoUtils.encryptString("token-123", key);
		assertNotEquals("token-123", stored);
		assertEquals("token-123", CryptoUtils.decryptString(stored, PreferenceUtils.getAesKey(context)));
	}
}
