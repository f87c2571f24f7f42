/*
 * Builds OkHttp TLS pieces from platform defaults: one lazy X509 manager, a new TLS
 * SSLSocketFactory around it on each call, and OkHttp's hostname verifier.
 */
package com.melvodor.framwork.http

import okhttp3.internal.tls.OkHostnameVerifier
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 只在 [ApiRequest.createOkHttClient] 明确传入 unSafe = true 时使用；证书由系统信任的证书机构校验，主机名由 OkHttp 的校验器校验
 */
object UnsafeSSLSocketClient {

    private val trustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default certificate store.
        factory.init(null as KeyStore?)
        // first() throws if the platform offers no X509 manager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Hands out the same instance that getSSLSocketFactory builds on, since OkHttp expects a
     * matching factory and manager.
     */
    fun getX509TrustManager(): X509TrustManager = trustManager

    fun getSSLSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), SecureRandom())
        return sslContext.socketFactory
    }

    fun getHostnameVerifier(): HostnameVerifier = OkHostnameVerifier
}
