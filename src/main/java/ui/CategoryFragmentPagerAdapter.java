/*
 * Pager adapter that turns a list of categories into tabs titled with each category's name. The
 * first page is a DownloadedFragment and every later page is a PlaylistFragment. Both kinds
 * receive the same arguments, the page position and the category id, so the fragment knows which
 * category it shows.
 */
package ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.download2.DownloadedFragment;
import app.download2.PlaylistFragment;

import com.lorribex.khmermusicpro.data.model.CategoryModel;

import app.ui.fragment.BaseFragment;

public final class CategoryFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so the page count and titles follow whatever this list
     * contains.
     */
    public final java.util.ArrayList<CategoryModel> categories;

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public final BaseFragment getItem(int position) {
        // With an empty list, getCount() returns 0, so no page is requested.
        if(position == 0)
        {
            // Position 0 always gets the downloaded view, whichever category sits first in the
            // list.
            CategoryModel category = categories.get(position);
            DownloadedFragment fragment = new DownloadedFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putInt("categoryId", category.getId());
            fragment.setArguments(bundle);
            return fragment;
        }else {
            CategoryModel category = categories.get(position);
            PlaylistFragment fragment = new PlaylistFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putInt("categoryId", category.getId());
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    public CategoryFragmentPagerAdapter(FragmentManager fragmentManager, java.util.ArrayList<CategoryModel> categories) {
        super(fragmentManager);
        this.categories = categories;
    }
}
