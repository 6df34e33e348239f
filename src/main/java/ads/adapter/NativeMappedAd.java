/*
 * Copies a loaded native ad, cast to do_, into the mapper's fields a through j and n, all in the
 * constructor. Each value comes from a separate call on the ad's a inside its own try. A
 * RemoteException therefore leaves only that one field null, and the rest are still filled. The
 * constructor also sets both override flags and sets j to the ad's d.
 */
package ads.adapter;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

import app.core.do_;
import app.core.l20;

import com.google.android.gms.ads.nativead.NativeAd;
import y6.j_2;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Maps each item of the native ad's content onto the fields of UnifiedNativeAdMapper. */
public final class NativeMappedAd extends UnifiedNativeAdMapper {

    public NativeMappedAd(NativeAd ad) {
        // The ad must be a do_ at run time; any other NativeAd implementation throws
        // ClassCastException.
        do_ nativeAd = (do_) ad;
        Object image = null;
        String aText;
        try {
            aText = nativeAd.a.s();
        } catch (RemoteException e) {
            l20.e("", e);
            aText = null;
        }
        this.a = aText;
        this.b = nativeAd.b;
        String cText;
        try {
            cText = nativeAd.a.p();
        } catch (RemoteException e) {
            l20.e("", e);
            cText = null;
        }
        this.c = cText;
        this.d = nativeAd.c;
        String eText;
        try {
            eText = nativeAd.a.m();
        } catch (RemoteException e) {
            l20.e("", e);
            eText = null;
        }
        this.e = eText;
        String fText;
        try {
            fText = nativeAd.a.k();
        } catch (RemoteException e) {
            l20.e("", e);
            fText = null;
        }
        this.f = fText;
        Double number;
        try {
            // For example, b() returning 4.5 gives g = 4.5, while -1.0 or a RemoteException gives
            // g = null, so readers of g must handle a missing value.
            double b = nativeAd.a.b();
            // -1.0 means there is no value
            if (b != -1.0) {
                number = b;
            } else {
                number = null;
            }
        } catch (RemoteException e) {
            l20.e("", e);
            number = null;
        }
        this.g = number;
        String hText;
        try {
            hText = nativeAd.a.y();
        } catch (RemoteException e) {
            l20.e("", e);
            hText = null;
        }
        this.h = hText;
        String iText;
        try {
            iText = nativeAd.a.u();
        } catch (RemoteException e) {
            l20.e("", e);
            iText = null;
        }
        this.i = iText;
        try {
            // A null wrapper skips unwrap and leaves n null, the same result as a RemoteException.
            com.google.android.gms.dynamic.IObjectWrapper wrapper = nativeAd.a.n();
            if (wrapper != null) {
                image = com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            l20.e("", e);
        }
        this.n = image;
        // AdEventListener only forwards impressions when overrideImpressionRecording is true and
        // clicks when overrideClickHandling is true, in the case where the listener's c is null.
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // g() is called twice, once for the check and once for the argument; d.a receives the
            // result of the second call.
            if (nativeAd.a.g() != null) {
                nativeAd.d.a(nativeAd.a.g());
            }
        } catch (RemoteException e) {
            l20.e("Exception occurred while getting video controller", e);
        }
        // j is set to d whether g() returned a value, returned null or threw.
        this.j = nativeAd.d;
    }

    @Override
    public final void a(View view, Map map) {
        if (view instanceof NativeAdView) {
            NativeAdView adView = (NativeAdView) view;
            throw null;
        }
        if ((j_2) j_2.a.get(view) != null) {
            throw null;
        }
    }
}
