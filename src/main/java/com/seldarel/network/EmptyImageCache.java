/*
 * Volley image cache that keeps nothing: getBitmap always misses, so every ImageLoader lookup goes
 * to the request queue, and putBitmap drops each decoded bitmap.
 */
package com.seldarel.network;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * Image cache implementation with no cached images.
 */
class EmptyImageCache implements ImageCache {
	final RequestManager manager;

	EmptyImageCache(RequestManager manager) {
		this.manager = manager;
	}

	public Bitmap getBitmap(String url) {
		return null;
	}

	public void putBitmap(String url, Bitmap bitmap) {
	}
}
