/*
 * Rotates a bitmap about its centre by a degree count; the result fits the rotated bounds, so 90
 * swaps width and height.
 */
package com.seldarel.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageRotator {
	/** 返回旋转degrees度后的图片 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
