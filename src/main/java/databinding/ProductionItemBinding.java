/*
 * Binds one production row to a ProductionItem. setVariable stores the item in the base class's
 * entry field and marks the binding dirty. executeBindings then sets the name and the Khmer name
 * and loads the thumbnail. In this binding the base class's actionButton field holds a text view,
 * the Khmer name, and executeBindings casts it back before setting its text.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorribex.khmermusicpro.R;

import app.databinding.PlaylistBaseBinding;
import app.media.util.MiscUtils;
import app.ui.items.ProductionItem;

/**
 * Binds a ProductionItem's name, Khmer name and thumbnail (item_production: root 0, thumbnail 1,
 * name 2, Khmer name 3).
 */
public final class ProductionItemBinding extends PlaylistBaseBinding {
    public boolean dirty = true;

    public ProductionItemBinding(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ProductionItemBinding(View root, Object[] views) {
        // The Khmer-name text view is passed in the actionButton slot, so executeBindings has to
        // cast it back to AppCompatTextView. A view of another type in this position would make
        // that cast throw.
        super(root, (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatImageView) views[1]);
        root.setTag(null);
        titleText.setTag(null);
        actionButton.setTag(null);
        thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ProductionItem item = (ProductionItem) entry;
        TextViewBindingAdapter.setText(titleText, item == null ? null : item.model.getName());
        TextViewBindingAdapter.setText((AppCompatTextView) actionButton, item == null ? null : item.model.getKhName());
        // The image path is the result of Server.url for the thumbnail folder with the model's
        // thumbnail name appended. With no item, null is passed to loadImageInto.
        MiscUtils.loadImageInto(thumbnail, item == null ? null
                : app.api.Server.url("https://media.example/Application/storage/thumbnail/") + item.model.getThumbnail());
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object value, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Any id other than 2 returns false and leaves the entry unchanged.
        if (id != 2) {
            return false;
        }
        entry = (ProductionItem) value;
        invalidateAll();
        return true;
    }
}
