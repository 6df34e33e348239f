/*
 * Handles the result of an interstitial load. A failure goes to the listener's d. A success stores
 * the ad on the adapter, attaches a FullScreenCallback with the same adapter and listener, then
 * calls the listener's f.
 */
package ads.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.core.ju;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The interstitial ad's load callback. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialLoadCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((ju) listener).d(error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AbstractAdViewAdapter adapter = this.adapter;
        // Stored before f() is called, so anything the listener triggers from f() already finds
        // the ad in mInterstitialAd.
        adapter.mInterstitialAd = ad;
        // Attached before the listener is told of the load, so the show callback is in place by
        // the time the listener can act.
        ad.setFullScreenContentCallback(new FullScreenCallback(adapter, listener));
        ((ju) listener).f();
    }
}
