/*
 * Plane geometry helpers for angles in degrees and point distances.
 */
package com.seldarel.util;

public class GeometryUtils {
	/**
	 * 通过tan值弧度的方式求在圆上的角度
	 */
	public static double angleDegrees(double a, double b) {
		// atan2 takes the vertical offset first and returns a range of (-180, 180]:
		// angleDegrees(1, 1) is 45 and angleDegrees(1, -1) is 135.
		return Math.toDegrees(Math.atan2(a, b));
	}

	/**
	 * 特殊点的距离
	 */
	public static double distance(double x1, double y1, double x2, double y2) {
		// Straight-line distance; (0,0) to (3,4) gives 5.
		return Math.sqrt(Math.abs(x1 - x2) * Math.abs(x1 - x2) + Math.abs(y1 - y2) * Math.abs(y1 - y2));
	}
}
