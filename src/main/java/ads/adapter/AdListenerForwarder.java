/*
 * Relays a banner ad's SDK events to the mediation listener, which every method casts to ju.
 * Loaded, opened, closed, clicked and app events each follow the same sequence: cast, null check,
 * main-thread check, a call to l20.b with a fixed message, then a call on the listener's a field,
 * with any RemoteException caught and passed to l20.i. A load failure skips that sequence and
 * hands the error straight to the listener's c.
 */
package ads.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.ads.mediation.MediationBannerListener;

import java.util.Objects;

import app.core.ju;
import app.core.l20;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;

/** Forwards the ad's events to the MediationBannerListener. */
public final class AdListenerForwarder extends AdListener implements AppEventListener, c7.a_2 {
    /**
     * Both fields are set once in the constructor. At run time the listener must be a ju, because
     * every callback casts it.
     */
    public final AbstractAdViewAdapter adapter;
    public final MediationBannerListener listener;

    public AdListenerForwarder(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        // A listener of another type fails here with ClassCastException; a null one fails on the
        // next line with NullPointerException.
        ju target = (ju) listener;
        Objects.requireNonNull(target);
        // Throws IllegalStateException if the SDK delivers the event off the main thread, before
        // anything is forwarded.
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        l20.b("Adapter called onAdClosed.");
        // The RemoteException is caught so that a failed forward does not propagate back into the
        // ad SDK's callback.
        try {
            target.a.e();
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * No main-thread check or exception handling happens here; the error object goes to c
     * unchanged.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((ju) listener).c(error);
    }

    @Override
    public final void onAdLoaded() {
        ju target = (ju) listener;
        Objects.requireNonNull(target);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        l20.b("Adapter called onAdLoaded.");
        try {
            target.a.p();
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }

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

    @Override
    public final void onAppEvent(String name, String data) {
        ju target = (ju) listener;
        Objects.requireNonNull(target);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        l20.b("Adapter called onAppEvent.");
        try {
            target.a.q4(name, data);
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        ju target = (ju) listener;
        Objects.requireNonNull(target);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        l20.b("Adapter called onAdClicked.");
        try {
            target.a.b();
        } catch (RemoteException e) {
            l20.i("#007 Could not call remote method.", e);
        }
    }
}
