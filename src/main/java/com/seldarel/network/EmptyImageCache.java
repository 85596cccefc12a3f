package com.seldarel.network;

import android.graphics.Bitmap;

import com.a.a.a.u_2;

/**
 * Image cache implementation with no cached images.
 */
class EmptyImageCache implements u_2 {
	final RequestManager manager;

	EmptyImageCache(RequestManager manager) {
		this.manager = manager;
	}

	/**
	 * Always a miss, so the loader never reuses a bitmap.
	 */
	public Bitmap a(String url) {
		return null;
	}

	/**
	 * Stores nothing.
	 */
	public void a(String url, Bitmap bitmap) {
	}
}
