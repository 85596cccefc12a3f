/*
 * Appends the current time in milliseconds to a URL as a t parameter, so each call yields a
 * different address.
 */
package com.seldarel.util;

public class CacheBuster {

	private static long timestamp;
	private static boolean hasQuery;
	
	public static synchronized String appendTimestamp(String url){
		timestamp = System.currentTimeMillis();
		// Picks & when a query already exists: a?b=1 becomes a?b=1&t=<millis>, while a becomes
		// a?t=<millis>.
		hasQuery = url.contains("?");
		return hasQuery ? url+"&t="+timestamp : url+"?t="+timestamp;
		
	}

	
}
