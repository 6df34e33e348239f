package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Stand-in for AdMob's public AbstractAdViewAdapter, which no registry serves here: the mediation
// adapter keeps the interstitial it loaded.
public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
