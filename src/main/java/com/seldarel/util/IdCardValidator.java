/*
 * Checks an 18-character ID number: 17 digits, a weighted mod-11 check character, and a birth date
 * in positions 6 to 13 that parses, lies between minBirthDate and now, and formats back to the
 * same text. A 15-character input is widened to 18 in the constructor before any check. The
 * verdict and the parsed date are each computed on first use and cached.
 */
package com.seldarel.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IdCardValidator {
	private static final Date minBirthDate = new Date(-2209017600000L);
	private static final char[] CHECK_CODES = new char[] { '1', '0', 'X', '9',
			'8', '7', '6', '5', '4', '3', '2' };
	private static final int[] WEIGHTS = new int[] { 7, 9, 10, 5, 8, 4, 2, 1,
			6, 3, 7, 9, 10, 5, 8, 4, 2 };

	private String idNumber;
	private Boolean valid;
	private Date birthDate;

	public IdCardValidator(String idNumber) {
		this.valid = null;
		this.birthDate = null;
		if (idNumber != null) {
			idNumber = idNumber.trim();
			int length = idNumber.length();
			if (15 == length) {
				// Only a trimmed length of 15 is widened; any other length is kept as is and later
				// fails isValid.
				idNumber = upgradeTo18(idNumber);
			}
		}

		this.idNumber = idNumber;
	}

	private static char computeCheckCode(CharSequence id17) {
		int sum = 0;

		for (int index = 0; index < 17; ++index) {
			// Each digit's value (char minus 48, the code of '0') times its weight; a total of 24
			// gives 24 % 11 = 2, which picks 'X'.
			sum += (id17.charAt(index) - 48) * WEIGHTS[index];
		}

		return CHECK_CODES[sum % 11];
	}

	private static String upgradeTo18(String idNumber15) {
		StringBuilder builder = new StringBuilder(18);
		builder.append(idNumber15.substring(0, 6));
		builder.append("19");
		// The first 6 characters, then "19", then the remaining 9 make 17 before the check
		// character is added.
		builder.append(idNumber15.substring(6));
		builder.append(computeCheckCode(builder));
		return builder.toString();
	}

	private String extractBirthday() {
		return this.idNumber.substring(6, 14);
	}

	private SimpleDateFormat dateFormat() {
		return new SimpleDateFormat("yyyyMMdd");
	}

	public boolean isValid() {
		if (this.valid == null) {
			boolean checkOK = this.idNumber != null
					&& 18 == this.idNumber.length();
			for (int index = 0; checkOK && index < 17; ++index) {
				char digit = this.idNumber.charAt(index);
				checkOK = checkOK && digit >= 48 && digit <= 57;
			}

			try {
				if (checkOK) {
					char checkCode = this.idNumber.charAt(17);
					// Compared exactly, so a lowercase x check character fails here.
					checkOK = computeCheckCode((CharSequence) this.idNumber) == checkCode;
				}
				Date date = this.getBirthDate();
				checkOK = checkOK && date != null;
				checkOK = checkOK && date.before(new Date());
				checkOK = checkOK && date.after(minBirthDate);
				String bir = this.extractBirthday();
				String birthDay = this.dateFormat().format(date);
				// Formatting back rejects dates the lenient parser rolls over, such as 19990230,
				// which parses as 2 March and formats as 19990302.
				checkOK = checkOK && bir.equals(birthDay);
			} catch (Exception e) {
				// A null or short number, or a birth date that does not parse, lands here and
				// yields false.
				checkOK = false;
			}

			this.valid = Boolean.valueOf(checkOK);
		}

		return this.valid.booleanValue();
	}

	public Date getBirthDate() {
		if (this.birthDate == null) {
			try {
				this.birthDate = this.dateFormat().parse(this.extractBirthday());
			} catch (Exception e) {
				throw new RuntimeException("身份证的出生日期无效");
			}
		}
		// Hands out a copy so callers cannot change the cached date.
		return new Date(birthDate.getTime());
	}
}
