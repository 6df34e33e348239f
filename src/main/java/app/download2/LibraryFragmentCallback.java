package app.download2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;

public final class LibraryFragmentCallback extends FullScreenContentCallback {
    public final LibraryFragment fragment;

    public LibraryFragmentCallback(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal and a failed show both clear the stored ad so it is not shown again; the other callbacks do nothing.
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
