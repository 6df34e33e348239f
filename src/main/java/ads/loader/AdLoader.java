package ads.loader;

import android.app.Activity;
import android.content.Context;

import worker.r_2;

import app.core.al;
import app.core.ej;
import app.core.f20;
import app.core.l20;
import app.core.oj;
import app.core.ut0;
import app.core.uz;

import com.google.android.gms.ads.AdRequest;
import v6.o_2;

public abstract class AdLoader {


    /**
     * Loads an ad for the given ad unit. When both flags are enabled the load runs on a
     * background executor, otherwise it runs on the calling thread.
     *
     * @param context      The context used to load the ad.
     * @param adUnitId     The ad unit ID of the ad you are loading.
     * @param adRequest    The request whose data is passed to the loader.
     * @param loadCallback The callback handed to the loader.
     */
    public static void load(Context context, String adUnitId,
                            AdRequest adRequest, ut0 loadCallback) {
        // Both arguments are checked before any flag is read or any load starts, so a null fails
        // here rather than on the executor.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "Context cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        oj.a(context);

        // The load moves to the background executor only when both flags are true; if either is
        // false it runs synchronously below.
        if (((Boolean) al.k.f()).booleanValue()) {
            ej flag = oj.K8;
            if (((Boolean) r_2.d.c.a(flag)).booleanValue()) {

                // Returning here keeps the load from also running on the calling thread.
                f20.b.execute(new LoadTask(context, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        l20.b("Loading on UI thread");
        new uz(context, adUnitId).d(adRequest.a, loadCallback);
    }

    public abstract o_2 createAdapter();

    public abstract void show(final Activity activity);
}
