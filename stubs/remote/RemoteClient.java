package remote;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import tasks.CompletionSink;

/** Stand-in for a Play services remote client (obfuscated), which no registry serves here: one pending result at a time, guarded by its lock. */
public class RemoteClient {
    public final Object lock = new Object();
    public CompletionSink pendingResult;
    private boolean ready = true;

    public void ensureReady() {
        if (!ready) {
            throw new IllegalStateException("Not connected to the service.");
        }
    }

    public static Exception createError(int statusCode) {
        return new ApiException(new Status(statusCode));
    }
}
