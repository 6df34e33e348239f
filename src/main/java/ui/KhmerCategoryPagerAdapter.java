package ui;

import android.os.Bundle;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.n0_2;

import com.lorribex.khmermusicpro.data.model.CategoryModel;

import rb.BaseFragment;
import singer.SingerFragment2;

public final class KhmerCategoryPagerAdapter extends n0_2 {
    public final java.util.ArrayList<CategoryModel> categories;

    @Override
    public final int c() {
        return categories.size();
    }

    @Override
    public final CharSequence d(int position) {
        // Tab titles use the Khmer name rather than getName.
        return categories.get(position).getNameKh();
    }

    /**
     * Each call builds a new SingerFragment2, passing "position" and "categoryId" in its bundle.
     */
    @Override
    public final BaseFragment k(int position) {
        CategoryModel category = categories.get(position);
        SingerFragment2 fragment = new SingerFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("categoryId", category.getId());
        fragment.c0(bundle);
        return fragment;
    }

    public KhmerCategoryPagerAdapter(f0_2 fragmentManager, java.util.ArrayList<CategoryModel> categories) {
        super(fragmentManager);
        // Stored, not copied, so caller changes alter the page count and titles.
        this.categories = categories;
    }
}
