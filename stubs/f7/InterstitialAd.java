package f7;



/** Stand-in for AdMob's InterstitialAd as the mediation adapter calls it, which no registry serves here: c sets the full-screen callback. */
public abstract class InterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public void c(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
