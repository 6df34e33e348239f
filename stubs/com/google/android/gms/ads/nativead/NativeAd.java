package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAd, which no registry serves here. */
public abstract class NativeAd {
    /** Its loaded listener. */
    public interface OnNativeAdLoadedListener {
    }
}
