package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_singer: the app bar, the Khmer/Foreign tabs and their pager.
 */
public final class SingerFragmentBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public SingerFragmentBinding(ConstraintLayout root, AppBarLayout appbar, ViewPager viewPager, TabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
