/*
 * Deprecated holder of two callback interfaces that extend the newer connection and
 * connection-failure listener types. Their implementations therefore fit where those types are
 * expected, as in Api's legacy builder entry.
 */
package api.core;

import java.util.Collections;
import java.util.WeakHashMap;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

@Deprecated
public abstract class ApiCallbacks {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    @Deprecated
    public interface FailureCallbacks extends OnConnectionFailedListener {
    }
}
