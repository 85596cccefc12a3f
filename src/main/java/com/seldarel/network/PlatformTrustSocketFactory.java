/*
 * Gives the Apache HTTP client TLS sockets from its own TLS context, whose only trust manager is
 * PlatformTrustManager, while keeping the parent's host name verifier. The parent is built from
 * the supplied truststore first, and then the context is initialised; both socket methods depend
 * on that initialisation.
 */
package com.seldarel.network;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class PlatformTrustSocketFactory extends SSLSocketFactory {
	/**
	 * A field initializer runs after super(truststore) and before the constructor body, so the
	 * context exists by the time init is called.
	 */
	final SSLContext sslContext = SSLContext.getInstance("TLS");

	public PlatformTrustSocketFactory(KeyStore truststore)
			throws KeyManagementException, KeyStoreException,
			NoSuchAlgorithmException, UnrecoverableKeyException {
		super(truststore);
		// Null key managers and null randomness leave those to platform defaults; sockets from the
		// two overrides below are verified by PlatformTrustManager, and their host names by the
		// parent's verifier (in connectSocket for the first, here for the layered one).
		sslContext.init(null,
				new TrustManager[] { new PlatformTrustManager(this) }, null);
	}

	/**
	 * Returns an unconnected socket, which the caller connects later.
	 */
	public Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}

	public Socket createSocket(Socket socket, String host, int port,
			boolean autoclose) throws IOException {
		// Wraps a plain socket that is already connected; autoclose decides whether closing the
		// TLS socket also closes that socket.
		SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host,
				port, autoclose);
		// A host name that does not match makes verify throw, so the socket is never returned to
		// the caller.
		getHostnameVerifier().verify(host, sslSocket);
		return sslSocket;
	}
}
