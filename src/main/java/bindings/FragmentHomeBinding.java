/*
 * Holds the home layout's views, each passed in once through the constructor.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_home: the category pages and their tabs.
 */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;

    public final AppBarLayout appbar;

    public final ViewPager homeViewPager;

    public final TabLayout tab;

    /**
     * The fields are final, so each inflated layout needs a new binding.
     */
    public FragmentHomeBinding(ConstraintLayout root, AppBarLayout appbar, ViewPager homeViewPager, TabLayout tab) {
        this.root = root;
        this.appbar = appbar;
        this.homeViewPager = homeViewPager;
        this.tab = tab;
    }
}
