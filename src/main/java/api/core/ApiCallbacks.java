package api.core;

import java.util.Collections;
import java.util.WeakHashMap;

import connection.ConnectionFailedListener;
import connection.ConnectionListener;

@Deprecated
public abstract class ApiCallbacks {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface ConnectionCallbacks extends ConnectionListener {
    }

    @Deprecated
    public interface FailureCallbacks extends ConnectionFailedListener {
    }
}
