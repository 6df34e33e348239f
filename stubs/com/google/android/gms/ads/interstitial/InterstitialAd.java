// Stand-in for AdMob's InterstitialAd, which no registry serves here: see BlankAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankAd;

public abstract class InterstitialAd extends BlankAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(new InterstitialAd() {
        }, callback);
    }
}
