/*
 * Performs one of three lookups, chosen by kind, each wrapped as a Callable. Kind 1 reads the
 * cached JSON config held in g71's nt0 while holding its lock and clears the config once it has
 * expired. It then combines the JSON with three flags into an h71.
 */
package sdk.prefs;

import android.content.Context;
import android.os.Bundle;

import b7.q_2;

import worker.r_2;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.core.ej;
import app.core.g71;
import app.core.h71;
import app.core.nt0;
import app.core.oj;
import app.core.y71;
import app.core.z71;

public final class SdkFlagsCallable implements Callable {

    // kind 0 - returns the "google_sdk_flags" shared preferences
    // kind 1 - builds an h71 snapshot from the source's config
    // any other kind - wraps the source's bundle in a z71

    public final int kind;
    public final Object source;

    /**
     * The source must match the kind: a Context for kind 0, a g71 for kind 1 and a y71 for any
     * other kind. A mismatch throws ClassCastException in call.
     */
    public SdkFlagsCallable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                Context context = (Context) this.source;

                return context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);

            case 1:
                g71 source = (g71) this.source;

                nt0 config = source.b;
                String json;
                synchronized (config) {
                    ej flag = oj.x7;
                    if (((Boolean) r_2.d.c.a(flag)).booleanValue() && config.f()) {
                        long expiry = config.n;
                        Objects.requireNonNull(q_2.C.j);
                        // an expired config is reset and reported as empty
                        if (expiry < System.currentTimeMillis() / 1000) {
                            // The expiry is compared in seconds. With n = 1000 and a clock reading
                            // 1500 seconds, l becomes "{}" and n becomes Long.MAX_VALUE, so later
                            // calls skip this branch until n changes.
                            config.l = "{}";
                            config.n = Long.MAX_VALUE;
                            json = "";
                        }
                        else if (!config.l.equals("{}")) {
                            json = config.l;
                        }
                        else {
                            json = "";
                        }
                    }
                    else {
                        json = "";
                    }
                }

                // configFlag is read under a second, separate lock, so the config may change
                // between the two reads.
                config = source.b;
                boolean configFlag;
                synchronized (config) {
                    configFlag = config.p;
                }

                boolean serviceFlag = q_2.C.m.g();
                boolean hasValue = source.b.m != null;

                h71 snapshot = new h71(json, configFlag, serviceFlag, hasValue);


                return snapshot;

            default:
                Bundle bundle = ((y71) this.source).b;

                z71 signal = new z71(bundle);

                return signal;
        }
    }

}
