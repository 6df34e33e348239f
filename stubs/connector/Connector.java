package connector;

import android.content.Context;
import android.content.Intent;
import connection.ConnectionException;
import java.io.IOException;

/** Stand-in for Play services' AdvertisingIdClient as AdMob uses it (obfuscated), which no registry serves here: connects to the advertising id service of Play services, which must be installed. */
public class Connector {
    public final Context context;
    public final long timeoutMs;
    public final boolean trackingEnabled;

    public Connector(Context context, long timeoutMs, boolean trackingEnabled) {
        this.context = context;
        this.timeoutMs = timeoutMs;
        this.trackingEnabled = trackingEnabled;
    }

    public void connect(boolean wait) throws IOException, ConnectionException {
        Intent service = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        if (context.getPackageManager().resolveService(service, 0) == null) {
            throw new ConnectionException("Google Play services is not available");
        }
    }
}
