/*
 * Point-in-circle test by Euclidean distance from the centre.
 */
package com.seldarel.util;

public class CircleUtils {

	/** 判断点是否在园内 */
	public static boolean isInCircle(float px, float py, float r, float cx, float cy) {

		double dis = Math.sqrt((px - cx) * (px - cx) + (py - cy) * (py - cy));

		// The comparison is strict, so the boundary counts as outside: point (3,4) with centre
		// (0,0) and r 5 has distance 5 and returns false.
		if (dis < r)
			return true;

		return false;
	}

}
