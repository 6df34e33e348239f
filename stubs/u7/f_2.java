package u7;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for AdMob's FullScreenContentCallback under its obfuscated names, which no registry serves here: d is the ad dismissed, i the ad shown. */
public abstract class f_2 extends FullScreenContentCallback {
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
