package u7;



/** Stand-in for AdMob's FullScreenContentCallback as the mediation adapter's callback overrides it, which no registry serves here: d is the ad dismissed, i the ad shown. */
public abstract class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void d() {}
    public void i() {}

    @Override
    public void onAdDismissedFullScreenContent() {
        d();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        i();
    }
}
