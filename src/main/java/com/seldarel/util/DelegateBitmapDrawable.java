/*
 * A BitmapDrawable that paints whatever Drawable sits in delegate, so the shown image can be
 * swapped after the drawable is placed; it paints nothing while delegate is null.
 */
package com.seldarel.util;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DelegateBitmapDrawable extends BitmapDrawable {
	protected Drawable delegate;

	@Override
	public void draw(Canvas canvas) {
		if (delegate != null) {
			delegate.draw(canvas);
		}
	}
}
