/*
 * Binds one singer row to a SingerItem. setVariable stores the item in the base class's album
 * field, and invalidateAll sets dirty and requests a rebind. executeBindings clears dirty, sets
 * the singer's name, and loads the thumbnail from the server's thumbnail folder.
 * hasPendingBindings reads the flag under the binding's lock.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorribex.khmermusicpro.R;

import app.databinding.AlbumBaseBinding;
import app.media.util.MiscUtils;
import app.ui.items.SingerItem;

/**
 * Binds a SingerItem's name and thumbnail (item_singer: root 0, thumbnail 1, name 2).
 */
public final class SingerItemBinding extends AlbumBaseBinding {
    /**
     * The title view is declared here because the base constructor receives only the root and the
     * thumbnail.
     */
    public final AppCompatTextView titleText;

    public boolean dirty = true;

    public SingerItemBinding(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    /**
     * titleText must be assigned before the setTag calls and requestRebind, because both use it.
     */
    private SingerItemBinding(View root, Object[] views) {
        super(root, (AppCompatImageView) views[1]);
        titleText = (AppCompatTextView) views[2];
        root.setTag(null);
        titleText.setTag(null);
        thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        SingerItem item = (SingerItem) album;
        TextViewBindingAdapter.setText(titleText, item == null ? null : item.model.getName());
        // The singer's image name comes from getSinger_thumbnail and is appended to the thumbnail
        // folder. With no item, null is passed instead.
        MiscUtils.loadImageInto(thumbnail, item == null ? null
                : app.api.Server.url("https://media.example/Application/storage/thumbnail/") + item.model.getSinger_thumbnail());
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
        // Any id other than 2 returns false and leaves album unchanged.
        if (id != 2) {
            return false;
        }
        album = (SingerItem) value;
        invalidateAll();
        return true;
    }
}
