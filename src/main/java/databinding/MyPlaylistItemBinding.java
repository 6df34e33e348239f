/*
 * Binds one playlist row to its PlaylistItem through the data-binding cycle. setVariable stores
 * the item and calls invalidateAll, which sets dirty and requests a rebind. Later, executeBindings
 * clears the flag and writes the item's name and click listener to the views. hasPendingBindings
 * reports the dirty flag, which is read and written under the binding's own lock.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorribex.khmermusicpro.R;

import app.databinding.PlaylistBaseBinding;
import app.ui.items.PlaylistItem;

/**
 * Binds a PlaylistItem's name and its button, which goes to the item's click listener
 * (item_myplaylist: root 0, thumbnail 1, name 2, button 3).
 */
public final class MyPlaylistItemBinding extends PlaylistBaseBinding {
    public boolean dirty = true;

    public MyPlaylistItemBinding(View root) {
        // mapBindings with a count of 4 collects the layout's four views into an array in the
        // order given above, and the casts in the private constructor depend on those positions.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private MyPlaylistItemBinding(View root, Object[] views) {
        super(root, (AppCompatImageView) views[1], (AppCompatImageButton) views[3], (AppCompatTextView) views[2]);
        root.setTag(null);
        titleText.setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        PlaylistItem item = (PlaylistItem) entry;
        TextViewBindingAdapter.setText(titleText, item == null ? null : item.model.getName());
        // When no item is set, both the text and the click listener are cleared, so a reused row
        // does not keep the previous playlist's handler.
        actionButton.setOnClickListener(item == null ? null : item.clickListener);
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
        // Only variable id 2 is accepted. Any other id returns false and leaves the entry
        // unchanged.
        if (id != 2) {
            return false;
        }
        entry = (PlaylistItem) value;
        invalidateAll();
        return true;
    }
}
