package okhttp.platform

import javax.net.ssl.SSLSocket
import okhttp.Protocol
import okhttp.runtime.ConscryptRuntime
import okhttp.runtime.PlatformSupport
import org.conscrypt.Conscrypt

class ConscryptPlatform : SocketAdapter {
    override fun isSupported(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun isAlpnAvailable() = ConscryptRuntime.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        when {
            // Returns null for sockets that are not Conscrypt sockets.
            isSupported(socket) -> Conscrypt.getApplicationProtocol(socket)
            else -> null
        }

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        when {
            isSupported(socket) -> {
                // Session tickets and ALPN are set only on Conscrypt sockets; other sockets stay
                // unchanged.
                Conscrypt.setUseSessionTickets(socket, true)
                val protocolNames = PlatformSupport.alpnProtocolNames(protocols).toTypedArray<String>()
                Conscrypt.setApplicationProtocols(socket, protocolNames)
            }
        }
    }

    class Factory : LazySocketAdapter.Factory() {
        /**
         * Needs both the Conscrypt runtime and a Conscrypt socket before the adapter is created.
         */
        override fun isSupported(socket: SSLSocket): Boolean = ConscryptRuntime.isSupported && Conscrypt.isConscrypt(socket)

        override fun create(socket: SSLSocket): SocketAdapter = ConscryptPlatform()
    }

    companion object {
        /**
         * One shared factory instance is used for every lookup.
         */
        val FACTORY = Factory()
    }
}
