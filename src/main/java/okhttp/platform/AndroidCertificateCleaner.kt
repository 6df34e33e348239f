/*
 * Cleans a server certificate chain for OkHttp by delegating to Android's
 * X509TrustManagerExtensions, which returns the chain it verified for the host.
 */
package okhttp.platform

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

class AndroidCertificateCleaner(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {
    override fun clean(
        chain: List<Certificate>,
        hostname: String,
    ): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certArray = (chain as List<X509Certificate>).toTypedArray()

        try {
            // RSA is passed as the authentication type for every chain.
            return extensions.checkServerTrusted(certArray, "RSA", hostname)
        } catch (ce: CertificateException) {
            // A verification failure surfaces as SSLPeerUnverifiedException, with the original
            // exception as its cause.
            val ssle = SSLPeerUnverifiedException(ce.message)
            ssle.initCause(ce)
            throw ssle
        }
    }

    /**
     * Equality and hash both rest on the trust manager's identity.
     */
    override fun equals(other: Any?) = other is AndroidCertificateCleaner && other.trustManager === trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
