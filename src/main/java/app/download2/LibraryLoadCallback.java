package app.download2;

import androidx.fragment.app.t_2;

import app.holder.AppHolder;
import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryLoadCallback extends f7.b_2 {
    public final LibraryFragment fragment;

    public LibraryLoadCallback(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override
    public final void h(Object obj) {
        f7.a_2 ad = (f7.a_2) obj;
        LibraryFragment libraryFragment = this.fragment;
        // The ad is stored first, then shown immediately only while AppHolder.app.isReady is
        // false. checkNotNull throws if n() returns null.
        libraryFragment.interstitialAd = ad;
        if (!AppHolder.app.isReady) {
            t_2 activity = libraryFragment.n();
            Intrinsics.checkNotNull(activity);
            ad.e(activity);
        }
    }

    @Override
    public final void e(v6.j_2 error) {
        // A failed load leaves no ad stored.
        this.fragment.interstitialAd = null;
    }
}
