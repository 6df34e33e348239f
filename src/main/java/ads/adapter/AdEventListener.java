package ads.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.MediationNativeListener;

import java.util.Objects;

import app.core.ju;
import app.core.l20;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.nativead.NativeAd;

/** Forwards the native ad's events to the MediationNativeListener. */
public final class AdEventListener extends AdListener
        implements NativeAd.OnNativeAdLoadedListener, y6.e_2.b_2, y6.e_2.a_2 {

    public final AbstractAdViewAdapter adapter;
    public final MediationNativeListener listener;

    public AdEventListener(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /** Ad impression; forwarded only when recording impressions itself is allowed. */
    @Override
    public final void onAdImpression() {
        // While target.c is null, an impression is forwarded only if a mapper exists and its
        // overrideImpressionRecording flag is true. With c set, it is always forwarded. Without
        // either, it is logged and dropped.
        ju target = (ju) listener;
        Objects.requireNonNull(target);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        UnifiedNativeAdMapper mapper = target.b;
        if (target.c == null) {
            if (mapper == null) {
                RemoteException error = null;
                l20.i("#007 Could not call remote method.", error);
                return;
            }
            if (!mapper.overrideImpressionRecording) {
                l20.b("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        l20.b("Adapter called onAdImpression.");
        try {
            target.a.q();
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }

    /** Ad click; forwarded only when handling clicks itself is allowed. */
    @Override
    public final void onAdClicked() {
        // Same rule as onAdImpression(), but gated on the mapper's overrideClickHandling flag.
        // NativeMappedAd always sets both overrideImpressionRecording and overrideClickHandling to
        // true.
        ju target = (ju) listener;
        Objects.requireNonNull(target);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        UnifiedNativeAdMapper mapper = target.b;
        if (target.c == null) {
            if (mapper == null) {
                RemoteException error = null;
                l20.i("#007 Could not call remote method.", error);
                return;
            }
            if (!mapper.overrideClickHandling) {
                l20.b("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
        l20.b("Adapter called onAdClicked.");
        try {
            target.a.b();
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }

    /** Ad closed. */
    @Override
    public final void onAdClosed() {
        ju target = (ju) listener;
        Objects.requireNonNull(target);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        l20.b("Adapter called onAdClosed.");
        try {
            target.a.e();
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * Failures go to ju.e here, whereas AdListenerForwarder uses ju.c.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((ju) listener).e(error);
    }

    /**
     * Loaded events are not forwarded from this listener.
     */
    @Override
    public final void onAdLoaded() {}

    /** Ad opened. */
    @Override
    public final void onAdOpened() {
        ju target = (ju) listener;
        Objects.requireNonNull(target);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        l20.b("Adapter called onAdOpened.");
        try {
            target.a.m();
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }
}
