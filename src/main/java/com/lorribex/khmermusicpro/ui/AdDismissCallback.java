/*
 * Ends an app-open ad's full-screen display for AppOpenAdManager. Whether the ad is dismissed or
 * fails to show, it clears the held ad and the showing flag and lets the waiting caller continue
 * through onComplete. It then starts loading the next ad for the same activity.
 */
package com.lorribex.khmermusicpro.ui;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final MyApp.AdCallback adCallback;
    public final Activity activity;
    public final MyApp.AppOpenAdManager appOpenAdManager;

    public AdDismissCallback(MyApp.AppOpenAdManager appOpenAdManager, MyApp.AdCallback adCallback, Activity activity) {
        this.appOpenAdManager = appOpenAdManager;
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.appOpenAdManager.appOpenAd = null;
        this.appOpenAdManager.isShowing = false;
        this.adCallback.onComplete();
        this.appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.appOpenAdManager.appOpenAd = null;
        this.appOpenAdManager.isShowing = false;
        this.adCallback.onComplete();
        this.appOpenAdManager.loadAd(this.activity);
    }

    /**
     * Nothing happens when the ad appears; state is reset only when the display ends.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
