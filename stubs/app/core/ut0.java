package app.core;

/** Stand-in for an AdMob ad load callback (obfuscated), which no registry serves here: hears the loaded ad or the failure. */
public abstract class ut0 {
    public void onLoaded(Object ad) {}
    public void onFailed(com.google.android.gms.ads.LoadAdError error) {}
}
