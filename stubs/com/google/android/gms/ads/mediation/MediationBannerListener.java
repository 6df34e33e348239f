package com.google.android.gms.ads.mediation;

/** Stand-in for AdMob's MediationBannerListener, which no registry serves here; the adapter's callbacks cast it to the listener adapter app.core.ju. */
public interface MediationBannerListener {
}
