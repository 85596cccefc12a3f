/*
 * Returns the MD5 digest of a string's default-charset bytes as 32 lowercase hex characters, or
 * null if the platform has no MD5.
 */
package com.seldarel.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
	public static String md5(String targetStr) {
		String md5Str = null;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(targetStr.getBytes());
			byte[] digestBytes = md5.digest();
			String tempStr = "";
			StringBuffer encryptStr = new StringBuffer(tempStr);
			for (int i = 0; i < digestBytes.length; i++) {
				int temp = digestBytes[i];
				// Maps the signed byte to 0..255 and pads values below 16 with a leading zero: -1
				// becomes 255, "ff", and 10 becomes "0a", which keeps two characters per byte.
				if (temp < 0)
					temp += 256;

				if (temp < 16)
					encryptStr.append("0");

				encryptStr.append(Integer.toHexString(temp));
			}

			md5Str = encryptStr.toString();
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}
		return md5Str;
	}
}
