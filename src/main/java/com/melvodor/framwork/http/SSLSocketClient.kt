/*
 * Builds TLS plumbing for HTTP clients. getSSlFactory returns a socket factory whose only trust
 * anchor is one CA certificate read from a file, or null when one of the caught security or I/O
 * exceptions occurs. TrustAllManager passes every certificate check to the platform default trust
 * manager, and TrustXHostnameVerifier returns the platform default hostname verifier's answer
 * while logging it.
 */
package com.melvodor.framwork.http

import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SSLSocketClient {
    /**
     * Reads the first certificate in caFile; the stream must contain one that CertificateFactory
     * can parse as X.509.
     */
    fun getSSlFactory(caFile: File): SSLSocketFactory? {
        try {
            //CA证书处理
            val cf = CertificateFactory.getInstance("X.509")
            val cf_ca: Certificate
            // use closes the file even when parsing throws.
            FileInputStream(caFile).use { caInput ->
                cf_ca = cf.generateCertificate(caInput)
                LogUtils.i("Longer", "ca=" + (cf_ca as X509Certificate).subjectDN)
                LogUtils.i("Longer", "key=" + cf_ca.publicKey)
            }

            //创建一个默认类型的KeyStore，存储我们信任的证书
            val keyStoreType = KeyStore.getDefaultType()
            val keyStore = KeyStore.getInstance(keyStoreType)
            // Loading with null initializes an empty store; setCertificateEntry on an unloaded
            // store throws KeyStoreException.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", cf_ca)

            //创建一个TrustManager仅把keyStore中的证书作为信任的锚点
            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val tmf =
                TrustManagerFactory.getInstance(tmfAlgorithm)
            tmf.init(keyStore)

            //创建一个ssl上下文，使用我们的TrustManger
            val sslContext = SSLContext
                .getInstance("TLS", "AndroidOpenSSL")
            // Null key managers mean no client certificate is offered, and null randomness uses
            // the default source. A missing AndroidOpenSSL provider in the line above throws
            // NoSuchProviderException, which ends in null.
            sslContext.init(null, tmf.trustManagers, null)

            //通过我们单独的TrustManager来获得SSLSocketFactory
            return sslContext.socketFactory
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        }
        // Reached only after one of the caught exceptions; any other exception propagates to the
        // caller.
        return null
    }

    class TrustAllManager : X509TrustManager {
        /**
         * Built on the first check and reused per instance. Initializing with a null KeyStore
         * selects the system default trust store, and first throws if that factory yields no
         * X509TrustManager.
         */
        private val platformTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(
            chain: Array<X509Certificate?>?,
            authType: String?
        ) {
            // Null entries are dropped before delegating, and a null chain stays null. Rejection
            // surfaces as the delegate's CertificateException.
            platformTrustManager.checkClientTrusted(chain?.filterNotNull()?.toTypedArray(), authType)
        }

        override fun checkServerTrusted(
            chain: Array<X509Certificate?>?,
            authType: String?
        ) {
            platformTrustManager.checkServerTrusted(chain?.filterNotNull()?.toTypedArray(), authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate?> {
            // The spread copies the platform's issuers into a new array with a nullable element
            // type.
            return arrayOf<X509Certificate?>(*platformTrustManager.acceptedIssuers)
        }
    }

    class TrustXHostnameVerifier : HostnameVerifier {
        override fun verify(
            hostname: String,
            session: SSLSession?
        ): Boolean {
            // The decision is exactly the default verifier's; the logging below does not change
            // it.
            val verify = HttpsURLConnection.getDefaultHostnameVerifier()
                .verify(hostname, session)
            LogUtils.i("HHHTEST", "hostname：$hostname")
            LogUtils.i("HHHTEST", "verify：$verify")
            return verify
        }
    }
}
