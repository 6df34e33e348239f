package ui;

import android.os.Bundle;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.n0_2;

import app.ui.dynamic.DynamicFragment;

import com.lorribex.khmermusicpro.data.model.CategoryModel;

import rb.BaseFragment;

public final class CategoryPagerAdapter extends n0_2 {

    public final java.util.ArrayList<CategoryModel> categories;

    @Override
    public final int c() {
        return categories.size();
    }

    @Override
    public final CharSequence d(int position) {
        return categories.get(position).getName();
    }

    /**
     * Each call builds a new DynamicFragment. Its bundle carries the page position and the
     * category id under "position" and "categoryId".
     */
    @Override
    public final BaseFragment k(int position) {
        CategoryModel category = categories.get(position);
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("categoryId", category.getId());
        fragment.c0(bundle);
        return fragment;
    }

    public CategoryPagerAdapter(f0_2 fragmentManager, java.util.ArrayList<CategoryModel> categories) {
        super(fragmentManager);

        // The list is stored, not copied, so later changes by the caller alter the page count and
        // titles.
        this.categories = categories;
    }
}
