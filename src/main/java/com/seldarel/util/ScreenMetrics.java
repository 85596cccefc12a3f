/*
 * Reads the activity's display metrics into static fields on every getInstance call and exposes
 * them through one shared instance, so every holder sees the values from the latest call.
 */
package com.seldarel.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenMetrics {
	private static float density;
	private static ScreenMetrics instance;
	private static DisplayMetrics metrics;
	public static ScreenMetrics getInstance(Activity activity) {
		metrics = new DisplayMetrics();
		try {
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		} catch (Exception e) {
		}

		density  = metrics.density;
		if (instance == null) {
			instance = new ScreenMetrics();
		}
		return instance;
	}

	/**
	 * 获得屏幕分辨率
	 */
	public String getResolution() {
		// Height comes first: a screen 1920 tall and 1080 wide gives 1920*1080.
		return metrics.heightPixels + "*" + metrics.widthPixels;
	}

	public int getWidth() {
		return metrics.widthPixels;
	}

	public int getHeight() {
		return metrics.heightPixels;
	}

}
