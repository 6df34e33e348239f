package com.lorribex.khmermusicpro.ui;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final MyApp.AdCallback adController;
    public final Activity activity;
    public final MyApp.AppOpenAdManager appState;

    public AdDismissCallback(MyApp.AppOpenAdManager appOpenAdManager, MyApp.AdCallback adCallback, Activity activity) {
        this.appState = appOpenAdManager;
        this.adController = adCallback;
        this.activity = activity;
    }

    /**
     * Dismissal and failure both clear the current ad and the showing flag, report completion to
     * the caller, and start loading the next ad.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        this.appState.appOpenAd = null;
        this.appState.isShowing = false;
        this.adController.onComplete();
        this.appState.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.appState.appOpenAd = null;
        this.appState.isShowing = false;
        this.adController.onComplete();
        this.appState.loadAd(this.activity);
    }

    /**
     * Intentionally empty. State is reset only by the two methods above.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
