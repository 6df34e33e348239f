package app.core;

import android.content.Context;

/** Stand-in for AdMob's ad loader (obfuscated), which no registry serves here: no ad can be fetched, so each load reports no fill. */
public final class uz {
    public final Context context;
    public final String adUnitId;

    public uz(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void d(Object requestData, ut0 callback) {
        callback.onFailed(new com.google.android.gms.ads.LoadAdError(3, "No ad to show for " + adUnitId + ".", "com.google.android.gms.ads"));
    }
}
