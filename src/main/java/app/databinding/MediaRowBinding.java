/*
 * Binds a media row with title, singer, thumbnail and a menu button whose click listener is the
 * item's play listener. Setting the item or receiving its change notice sets bit 1, construction
 * and invalidateAll set bit 2, and requestRebind leads to executeBindings. That pass reads and
 * clears the flags under the lock. It then writes all four views together, or clears them when no
 * item is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorribex.khmermusicpro.R;

import app.ui.items.MediaItem;
import app.ui.items.MediaPlayClickListener;
import app.media.util.MiscUtils;

public final class MediaRowBinding extends MediaRowBaseBinding {
    // Views with an id but no binding expression, mapped to their index
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The divider has an id but no binding expression, so mapBindings places it at slot 5 by
        // id.
        viewIndexMap.put(R.id.line, 5);
    }

    // Bit 1: the item changed; bit 2: everything must be rebound
    public long dirtyFlags = -1L;

    public MediaRowBinding(View root) {
        // Six slots: 0 root, 1 thumbnail, 2 title, 3 menu button, 4 subtitle, 5 divider.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIndexMap));
    }

    private MediaRowBinding(View root, Object[] views) {
        super(root, (AppCompatImageButton) views[3], (View) views[5], (AppCompatTextView) views[2],
                (AppCompatTextView) views[4], (AppCompatImageView) views[1]);
        this.menuButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        this.thumbnail.setTag(null);
        // The binding is stored on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass write every view even though no item is set yet.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        final MediaItem item = this.item;
        MediaPlayClickListener listener = null;
        String title = null;
        String artist = null;
        String image = null;
        // Both bits lead to the same full update: a flag of 1, 2 or 3 rewrites every view.
        long dirty = flag & 3L;

        if (dirty != 0L) {
            if (item != null) {
                title = item.getMediaTitle();
                artist = item.getSingerName();
                image = item.getThumbnailUrl();
                listener = item.playListener;
            }
        }
        if (dirty != 0L) {
            // With a null item the listener is cleared and the texts set to null, so a recycled
            // row does not keep the previous item's click target.
            this.menuButton.setOnClickListener(listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, artist);
            MiscUtils.loadImageDefault(this.thumbnail, image);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding bit 2; after masking the effect is the same.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object item, int status) {
        switch (id) {
            case 0:
                return onChangeItem((MediaItem) item, status);
            default:
                return false;
        }
    }

    private boolean onChangeItem(MediaItem item, int status) {
        switch (status) {
            // Field id 0 stands for all properties of the item
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object item) {
        boolean changed = true;
        if (2 == id) {
            MediaItem mediaItem = (MediaItem) item;
            // Observing the item under field 0 routes its change notices to onFieldChange with id
            // 0.
            updateRegistration(0, mediaItem);
            this.item = mediaItem;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            // Other ids are ignored and return false.
            changed = false;
        }
        return changed;
    }

}
