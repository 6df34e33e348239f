package app.serviceapi;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientBuilder extends a8.a_2.a_3 {
    @Override
    public final a8.a_2.e_2 a(Context context, Looper looper, d8.c_2 clientSettings, Object obj, a8.d_2.a_2 connectionCallbacks, a8.d_2.b_2 failureCallbacks) {
        x8.d_2 serviceOptions = (x8.d_2) obj;
        // Throwing null raises a NullPointerException, so every call ends in that exception.
        throw null;
    }
}
