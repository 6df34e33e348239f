package com.lorribex.khmermusicpro.ui;

import android.app.Activity;

import u7.f_2;

import v6.a_2;

public final class AdDismissCallback extends f_2 {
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
    @Override // u7.f_2
    public final void d() {
        this.appState.appOpenAd = null;
        this.appState.isShowing = false;
        this.adController.onComplete();
        this.appState.loadAd(this.activity);
    }

    @Override // u7.f_2
    public final void f(a_2 error) {
        this.appState.appOpenAd = null;
        this.appState.isShowing = false;
        this.adController.onComplete();
        this.appState.loadAd(this.activity);
    }

    /**
     * Intentionally empty. State is reset only by the two methods above.
     */
    @Override // u7.f_2
    public final void i() {
    }
}
