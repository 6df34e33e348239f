/*
 * Configures ALPN and session tickets on platform TLS sockets through android.net.ssl.SSLSockets,
 * and reads back the negotiated protocol.
 */
package okhttp.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun isSupported(): Boolean {
        // Available only on Android API 29 (Q) and above, where SSLSockets exists.
        return Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // An empty string means no protocol was negotiated, so both it and null map to null.
        return if (protocol == null || protocol == "") null else protocol
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            // Session tickets go on first. The parameters are then read, given the ALPN names and
            // set back, since edits to the read object apply only on assignment.
            SSLSockets.setUseSessionTickets(socket, true)
            val parameters = socket.sslParameters
            val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray<String>()
            parameters.applicationProtocols = protocolNames
            socket.sslParameters = parameters
        } catch (iae: IllegalArgumentException) {
            // Argument errors from the platform become IOException, matching the method's declared
            // throws.
            throw IOException("Android internal error", iae)
        }
    }
}
