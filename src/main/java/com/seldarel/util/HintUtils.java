/*
 * Sets an EditText hint whose whole text is drawn at a fixed size, whatever the field's own text
 * size is.
 */
package com.seldarel.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class HintUtils {
	public static void setHintWithSize(EditText edit, String strHint, int size) {
		SpannableString ss = new SpannableString(strHint);
		// The true flag makes size a dip value, so it scales with screen density; the span covers
		// the hint from index 0 to its end.
		AbsoluteSizeSpan ab = new AbsoluteSizeSpan(size, true);
		ss.setSpan(ab, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		edit.setHint(new SpannedString(ss));
	}
}
