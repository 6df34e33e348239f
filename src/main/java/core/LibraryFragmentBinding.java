package core;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_library: the tabs and the pager of the Download and Playlist pages.
 */
public final class LibraryFragmentBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appbar;
    public final TabLayout tab;
    public final ViewPager viewPager;

    public LibraryFragmentBinding(ConstraintLayout root, AppBarLayout appbar, TabLayout tab, ViewPager viewPager) {
        this.root = root;
        this.appbar = appbar;
        this.tab = tab;
        this.viewPager = viewPager;
    }
}
