/*
 * Pager adapter that shows one tab per category, titled with the category's Khmer name, and fills
 * every page with a SingerCategoryFragment for that category. The category list is kept by
 * reference, so the count and titles follow its contents.
 */
package ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorribex.khmermusicpro.data.model.CategoryModel;

import app.ui.fragment.BaseFragment;
import singer.SingerCategoryFragment;

public final class KhmerCategoryPagerAdapter extends FragmentPagerAdapter {
    public final java.util.ArrayList<CategoryModel> categories;

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Uses getNameKh rather than getName, unlike the other category adapters.
        return categories.get(position).getNameKh();
    }

    /**
     * Each call builds a new SingerCategoryFragment, passing "position" and "categoryId" in its bundle.
     */
    @Override
    public final BaseFragment getItem(int position) {
        CategoryModel category = categories.get(position);
        SingerCategoryFragment fragment = new SingerCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("categoryId", category.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    public KhmerCategoryPagerAdapter(FragmentManager fragmentManager, java.util.ArrayList<CategoryModel> categories) {
        super(fragmentManager);
        this.categories = categories;
    }
}
