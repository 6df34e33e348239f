/*
 * Pager adapter for the main screen that builds all five top-level fragments up front in its
 * constructor and serves them by index. The count is the size of that list, so adding or
 * reordering pages means changing only the constructor.
 */
package ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorribex.khmermusicpro.ui.main.home.HomeFragment;
import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;
import com.lorribex.khmermusicpro.ui.main.more.MoreFragment;
import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment;
import com.lorribex.khmermusicpro.ui.main.singer.SingerFragment;

import app.ui.fragment.BaseFragment;

/**
 * Five pages in fixed order: Home, Singers, Productions, Library, More. The same fragment instances are returned for the adapter's whole
 * life.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final java.util.ArrayList<BaseFragment> fragments;

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final BaseFragment getItem(int position) {
        // Returns the stored instance rather than a new one; a position outside 0 to 4 throws from
        // the list.
        return fragments.get(position);
    }

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        fragments = new java.util.ArrayList<BaseFragment>();
        this.fragments.clear();
        this.fragments.add(new HomeFragment());
        this.fragments.add(new SingerFragment());
        fragments.add(new ProductionFragment());
        fragments.add(new LibraryFragment());
        fragments.add(new MoreFragment());
    }
}
