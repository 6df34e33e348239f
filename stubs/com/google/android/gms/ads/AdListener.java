package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener, which no registry serves here: ad events, each ignored unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
    public void onAdClicked() {}
}
