package app.download2;

import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;

public final class LibraryFragmentCallback extends u7.f_2 {
    public final LibraryFragment fragment;

    public LibraryFragmentCallback(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        // d and f both clear the stored ad so it is not shown again. c, g and i do nothing.
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void f(v6.a_2 error) {
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void i() {
    }
}
