package com.google.android.gms.ads.admanager;

/** Stand-in for AdMob's AppEventListener, which no registry serves here. */
public interface AppEventListener {
    void onAppEvent(String name, String data);
}
