/*
 * Symmetric encryption helpers built on javax.crypto AES. Encryption runs the plaintext bytes
 * through aesEncrypt, turns the ciphertext into uppercase hex with toHex, and Base64-encodes that
 * hex text. decryptString undoes the same three steps in reverse order, so both sides must use the
 * same key bytes. Strings become bytes with the platform default charset in both directions.
 */
package com.seldarel.util;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
	public static String encodeBase64(String content) {
		return Base64.encodeToString(content.getBytes(), android.util.Base64.DEFAULT);
	}

	/**
	 * The output is Base64 of the hex text, not of the raw ciphertext, so a 16-byte block becomes
	 * 32 hex characters before encoding.
	 */
	public static String encryptString(String content, byte[] secretKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return encodeBase64(encryptToHex(secretKey, content));
	}

	public static String encryptToHex(byte[] key, String data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] ret = aesEncrypt(key, data.getBytes());
		return toHex(ret);
	}

	private static void appendHexByte(StringBuffer sb, byte bb) {
		char[] sHexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		// The & 0xf masks undo sign extension: byte 0xA5 is -91, bb >> 4 gives -6, -6 & 0xf is 10,
		// and the result is "A5".
		sb.append(sHexDigits[((bb >> 4) & 0xf)]).append(sHexDigits[(bb & 0xf)]);
	}

	/**
	 * Returns 32 raw key bytes from a 256-bit AES generator; run them through toHex to store them
	 * in the hex form that getAesKey reads.
	 */
	public static byte[] generateAesKey(byte[] data) throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
		// The platform's random source; the seed only adds to it, so each key is new.
		SecureRandom random = new SecureRandom();
		random.setSeed(data);
		keyGenerator.init(256, random);
		SecretKey secretKey = keyGenerator.generateKey();
		byte[] keyBytes = secretKey.getEncoded();
		return keyBytes;
	}

	private static byte[] aesEncrypt(byte[] kbytes, byte[] rawDataBytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// The key array must be 16, 24 or 32 bytes long for AES, or cipher.init throws
		// InvalidKeyException.
		SecretKeySpec skeySpec = new SecretKeySpec(kbytes, "AES");
		Cipher cipher = Cipher.getInstance("AES");

		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(rawDataBytes);
	}

	public static String decodeBase64(String content) {
		// The decoded bytes are turned back into a string with the default charset; in
		// decryptString that string is the hex text.
		return new String(Base64.decode(content.getBytes(), Base64.DEFAULT));
	}

	public static String decryptString(String content, byte[] secretKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		String decodeData = decodeBase64(content);
		return decryptFromHex(secretKey, decodeData);
	}

	public static String toHex(byte[] buf) {
		if (buf != null) {
			// Two characters per byte, so the buffer is sized exactly. Null input gives an empty
			// string rather than throwing.
			StringBuffer result = new StringBuffer(2 * buf.length);
			for (int i = 0; i < buf.length; ++i)
				appendHexByte(result, buf[i]);
			return result.toString();
		}
		return "";
	}

	public static String decryptFromHex(byte[] key, String data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] encrypt = hexToBytes(data);
		byte[] decrypt = aesDecrypt(key, encrypt);
		return new String(decrypt);
	}

	private static byte[] aesDecrypt(byte[] kbytes, byte[] encrypted) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(kbytes, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(encrypted);
	}

	public static byte[] hexToBytes(String str) {
		byte[] bytes = null;
		// Reads pairs from the start and drops a trailing odd character: "0AFF1" gives {10, -1},
		// because "FF" parses to 255 and byteValue wraps it to -1. Null input throws
		// NullPointerException, and a non-hex pair throws NumberFormatException.
		int n = str.length() / 2;
		bytes = new byte[n];
		for (int j = 0; j < n; j++) {
			String subStr = str.substring(j * 2, j * 2 + 2);
			bytes[j] = Integer.valueOf(subStr, 16).byteValue();
		}
		return bytes;
	}
}
