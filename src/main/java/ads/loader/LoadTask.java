/*
 * Carries one ad load request and performs it when run; AdLoader.load submits it to the f20.b
 * executor when both of its flags are enabled.
 */
package ads.loader;

import android.content.Context;

import app.core.ex;
import app.core.ut0;
import app.core.uz;

import com.google.android.gms.ads.AdRequest;

public final class LoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final ut0 callback;


    public LoadTask(Context context, String adUnitId, AdRequest request, ut0 callback) {

        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest request = this.request;
        ut0 callback = this.callback;

        // An IllegalStateException from the load is not rethrown but passed to ex.a(context).c
        // with the label "RewardedAd.load"; any other exception propagates out of run.
        try {
            new uz(context, adUnitId).d(request.a, callback);
        } catch (IllegalStateException e) {
            ex.a(context).c(e, "RewardedAd.load");
        }
    }
}
