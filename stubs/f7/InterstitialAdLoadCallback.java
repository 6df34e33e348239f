package f7;

/** Stand-in for AdMob's InterstitialAdLoadCallback, which no registry serves here: e is the load failed, h the ad loaded. */
public abstract class InterstitialAdLoadCallback {
    public void e(com.google.android.gms.ads.LoadAdError error) {}
    public void h(Object loaded) {}
}
