/*
 * Lets OkHttp drive ALPN on BouncyCastle JSSE sockets, matching them by the BCSSLSocket type. Its
 * Factory builds a new adapter for each matching socket when BouncyCastle support is present.
 */
package okhttp.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    override fun isSupported() = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Callers must pass a matching socket; any other type fails this cast.
        socket as BCSSLSocket

        val protocol = socket.applicationProtocol
        // Null and empty both mean no negotiated protocol.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        when {
            // Non-BouncyCastle sockets are left untouched. The parameters are read, given the ALPN
            // names and set back, since edits apply only on assignment.
            matchesSocket(socket) -> {
                val bcSocket = socket as BCSSLSocket
                val parameters = bcSocket.parameters
                val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray<String>()
                parameters.applicationProtocols = protocolNames
                bcSocket.parameters = parameters
            }
        }
    }

    class Factory : DeferredSocketAdapter.Factory {
        /**
         * Needs both platform support and the BCSSLSocket type, unlike the adapter's own
         * matchesSocket.
         */
        override fun matchesSocket(socket: SSLSocket): Boolean = BouncyCastlePlatform.isSupported && socket is BCSSLSocket

        override fun create(socket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }

    companion object {
        val FACTORY = Factory()
    }
}
