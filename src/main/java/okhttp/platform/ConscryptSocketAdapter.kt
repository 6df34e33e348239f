/*
 * Lets OkHttp drive ALPN and session tickets on Conscrypt sockets through the Conscrypt static
 * API. Its Factory's create builds a new adapter for each matching socket.
 */
package okhttp.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun isSupported() = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        when {
            // Sockets that are not Conscrypt get null instead of a Conscrypt call.
            matchesSocket(socket) -> Conscrypt.getApplicationProtocol(socket)
            else -> null
        }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        when {
            // Only Conscrypt sockets are changed; session tickets go on before the ALPN list is
            // set.
            matchesSocket(socket) -> {
                Conscrypt.setUseSessionTickets(socket, true)
                val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray<String>()
                Conscrypt.setApplicationProtocols(socket, protocolNames)
            }
        }
    }

    class Factory : DeferredSocketAdapter.Factory {
        /**
         * Requires Conscrypt platform support as well as a Conscrypt socket.
         */
        override fun matchesSocket(socket: SSLSocket): Boolean = ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)

        override fun create(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }

    companion object {
        val FACTORY = Factory()
    }
}
