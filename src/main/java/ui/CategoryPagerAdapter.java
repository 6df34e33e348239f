/*
 * Pager adapter that maps each category in a list to one tab titled with the category name. Every
 * page is a new DynamicFragment whose arguments carry the page position and the category id.
 */
package ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.dynamic.DynamicFragment;

import com.lorribex.khmermusicpro.data.model.CategoryModel;

import app.ui.fragment.BaseFragment;

public final class CategoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, so the count tracks this list's contents.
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

    /**
     * Builds a fresh fragment on each call; categories.get throws for a position outside the list.
     */
    @Override
    public final BaseFragment getItem(int position) {
        CategoryModel category = categories.get(position);
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("categoryId", category.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    public CategoryPagerAdapter(FragmentManager fragmentManager, java.util.ArrayList<CategoryModel> categories) {
        super(fragmentManager);

        this.categories = categories;
    }
}
