/*
 * Checks that the Bouncy Castle socket adapter's factory accepts sockets from the Bouncy Castle
 * JSSE provider and rejects ones from the default TLS provider. It also checks that configuring
 * TLS extensions writes the ALPN protocol names in the order given.
 */
package okhttp.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.SocketAdapter;
import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.Test;

public class SocketAdaptersTest {
    private static SSLSocket socket(SSLContext context) throws Exception {
        // Null key managers, trust managers and random take the provider's defaults; init must
        // come before getSocketFactory.
        context.init(null, null, null);
        // The socket is unconnected, so no handshake ever runs in this test.
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    @Test
    public void bouncyCastleAdapterMatchesItsSocketsAndSetsAlpn() throws Exception {
        SSLSocket bcSocket = socket(SSLContext.getInstance("TLS", new BouncyCastleJsseProvider()));
        SSLSocket jdkSocket = socket(SSLContext.getInstance("TLS"));
        assertTrue(BouncyCastleSocketAdapter.Companion.getFACTORY().matchesSocket(bcSocket));
        assertFalse(BouncyCastleSocketAdapter.Companion.getFACTORY().matchesSocket(jdkSocket));

        SocketAdapter adapter = BouncyCastleSocketAdapter.Companion.getFACTORY().create(bcSocket);
        adapter.configureTlsExtensions(bcSocket, "example.com", Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        // HTTP_2 becomes "h2" and HTTP_1_1 becomes "http/1.1", kept in list order.
        assertArrayEquals(new String[] {"h2", "http/1.1"}, ((BCSSLSocket) bcSocket).getParameters().getApplicationProtocols());
        // With no handshake, nothing has been negotiated, so the adapter reports null.
        assertNull(adapter.getSelectedProtocol(bcSocket));
    }
}
