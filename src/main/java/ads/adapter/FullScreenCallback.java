/*
 * Relays an interstitial's show and dismiss events to the mediation listener, cast to ju: g() runs
 * when content is shown and a() when it is dismissed. InterstitialLoadCallback attaches one of
 * these to each loaded ad.
 */
package ads.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.core.ju;

import com.google.android.gms.ads.FullScreenContentCallback;

/** The full-screen ad's show callback. */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public FullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Neither method checks the thread or catches exceptions, and a listener that is not a ju
     * throws ClassCastException.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        ((ju) listener).a();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        ((ju) listener).g();
    }
}
