/*
 * Receives the result of loading an interstitial ad for a LibraryFragment. A loaded ad is stored
 * on the fragment and given a LibraryFragmentCallback, which clears the stored ad after dismissal
 * or a failed show. A failed load clears it here. Together the two callbacks clear the fragment's
 * interstitialAd on every failure or dismissal.
 */
package app.download2;

import androidx.fragment.app.FragmentActivity;

import app.AppHolder;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryLoadCallback extends InterstitialAdLoadCallback {
    public final LibraryFragment fragment;

    public LibraryLoadCallback(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        LibraryFragment libraryFragment = this.fragment;
        // The ad is stored first, then shown immediately only while AppHolder.instance.isReady is
        // false. checkNotNull throws if getActivity() returns null.
        libraryFragment.interstitialAd = ad;
        ad.setFullScreenContentCallback(new LibraryFragmentCallback(libraryFragment));
        if (!AppHolder.instance.isReady) {
            FragmentActivity activity = libraryFragment.getActivity();
            Intrinsics.checkNotNull(activity);
            ad.show(activity);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.fragment.interstitialAd = null;
    }
}
