package f7;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Stand-in for AdMob's InterstitialAd under its obfuscated names, which no registry serves here: c sets the full-screen callback. */
public abstract class a_2 extends InterstitialAd {
    public void c(u7.f_2 callback) {
        setFullScreenContentCallback(callback);
    }
}
