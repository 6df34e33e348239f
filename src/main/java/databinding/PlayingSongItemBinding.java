/*
 * Binds one row of the queue to a MediaItem. setVariable stores the item under the lock and calls
 * invalidateAll, which sets dirty and requests a rebind. executeBindings copies the item and
 * clears dirty inside a single synchronized block, then writes the title and singer outside the
 * lock. Because the copy and the flag change happen together, a setVariable that arrives after the
 * copy sets dirty again and causes another pass.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.items.MediaItem;

/**
 * The binding of item_playing_song, a row of the player's queue: the song's title (binding_1) and
 * singer (binding_2) from variable 2, the MediaItem.
 */
public final class PlayingSongItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView singer;
    public MediaItem item;
    private boolean dirty = true;

    public PlayingSongItemBinding(View root) {
        // mapBindings with a count of 3 returns the root at 0, the title at 1 and the singer at 2,
        // and the private constructor casts the views by those positions.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private PlayingSongItemBinding(View root, Object[] views) {
        super(null, root, 0);
        title = (TextView) views[1];
        singer = (TextView) views[2];
        root.setTag(null);
        title.setTag(null);
        singer.setTag(null);
        setRootTag(root);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        MediaItem item;
        synchronized (this) {
            item = this.item;
            dirty = false;
        }
        // A null item blanks both texts, so the row does not keep showing the previous song.
        title.setText(item == null ? null : item.getMediaTitle());
        singer.setText(item == null ? null : item.getSingerName());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id other than 2 returns false and changes nothing.
        if (variableId != 2) {
            return false;
        }
        synchronized (this) {
            item = (MediaItem) value;
        }
        invalidateAll();
        return true;
    }
}
