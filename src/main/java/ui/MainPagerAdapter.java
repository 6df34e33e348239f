package ui;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.n0_2;

import com.lorribex.khmermusicpro.ui.main.home.HomeFragment;
import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;
import com.lorribex.khmermusicpro.ui.main.more.MoreFragment;
import com.lorribex.khmermusicpro.ui.main.singer.SingerFragment;

import rb.BaseFragment;

/**
 * Five pages in fixed order. The same fragment instances are returned for the adapter's whole
 * life.
 */
public final class MainPagerAdapter extends n0_2 {
    public final java.util.ArrayList<BaseFragment> fragments;

    @Override
    public final int c() {
        return fragments.size();
    }

    @Override
    public final BaseFragment k(int position) {
        return fragments.get(position);
    }

    public MainPagerAdapter(f0_2 fragmentManager) {
        super(fragmentManager);
        fragments = new java.util.ArrayList<BaseFragment>();
        this.fragments.clear();
        this.fragments.add(new HomeFragment());
        this.fragments.add(new SingerFragment());
        fragments.add(new MoreFragment());
        fragments.add(new LibraryFragment());
        // MoreFragment appears twice, as separate instances at positions 2 and 4.
        fragments.add(new MoreFragment());
    }
}
