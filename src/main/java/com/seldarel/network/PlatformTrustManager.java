/*
 * Builds an X509TrustManager that passes every client and server certificate check, and the
 * accepted-issuer list, to the platform default manager found at construction.
 * PlatformTrustSocketFactory creates one per instance and installs it in its TLS context. A
 * failure to find the default manager therefore makes that factory's constructor throw.
 */
package com.seldarel.network;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificates with the platform's default trust manager.
 */
class PlatformTrustManager implements X509TrustManager {
	final PlatformTrustSocketFactory socketFactory;
	private final X509TrustManager defaultTrustManager;

	PlatformTrustManager(PlatformTrustSocketFactory socketFactory)
			throws NoSuchAlgorithmException, KeyStoreException {
		this.socketFactory = socketFactory;
		// Looked up once here, and reused by every later check and by getAcceptedIssuers.
		this.defaultTrustManager = findDefaultTrustManager();
	}

	/**
	 * A null keystore makes the factory load the platform's default trust anchors.
	 */
	private static X509TrustManager findDefaultTrustManager()
			throws NoSuchAlgorithmException, KeyStoreException {
		TrustManagerFactory factory = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init((KeyStore) null);
		// Only the first X509 manager offered is used.
		for (TrustManager trustManager : factory.getTrustManagers()) {
			if (trustManager instanceof X509TrustManager) {
				return (X509TrustManager) trustManager;
			}
		}
		// Thrown when the platform offers no X509 manager, which makes the constructor fail.
		throw new KeyStoreException("No default X509TrustManager");
	}

	public void checkClientTrusted(X509Certificate[] chain,
		String authType) throws CertificateException {
		// Checks pass straight through, so a CertificateException from the default manager reaches
		// the caller unchanged.
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	/**
	 * Server chains are judged by the default manager alone; a chain it rejects throws
	 * CertificateException, and the TLS handshake using this manager fails.
	 */
	public void checkServerTrusted(X509Certificate[] chain,
		String authType) throws CertificateException {
		defaultTrustManager.checkServerTrusted(chain, authType);
	}

	/**
	 * Issuers come straight from the platform default, so they match the anchors the checks above
	 * accept.
	 */
	public X509Certificate[] getAcceptedIssuers() {
		return defaultTrustManager.getAcceptedIssuers();
	}
}
