/*
 * Sends one blocking POST with a UTF-8 JSON body and returns the response body as a UTF-8 string,
 * opening a new connection for each call.
 */
package com.seldarel.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 同步POST请求，在工作线程中调用.
 */
public class HttpClient {
	/** 以JSON请求体POST到url，返回响应体 */
	public static String post(String url, String json) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			// Codes of 400 and above read the error stream, so an error body is returned instead
			// of an exception being thrown; a null stream yields an empty string.
			InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream()
					: connection.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; in != null && (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			// Runs both on success and on any exception, so the connection is always released.
			connection.disconnect();
		}
	}
}
