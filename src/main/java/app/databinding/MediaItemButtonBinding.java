/*
 * Binds a media row with title, singer, thumbnail, a download button and an image button that
 * receives the item's second listener. setVariable and item change notices set bit 1, construction
 * and invalidateAll set bit 2, and each path calls requestRebind. executeBindings then copies and
 * clears the flags under the lock. If either bit was set, it writes all views from the item, or
 * clears them when there is none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorribex.khmermusicpro.R;

import app.ui.items.MediaItem;
import app.ui.items.MediaPlayClickListener;
import app.ui.items.PlayerQueueClickListener;
import app.media.util.MiscUtils;

public final class MediaItemButtonBinding extends MediaItemBaseBinding {
    // Views with an id but no binding expression, mapped to their index
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The divider has an id but no binding expression, so mapBindings places it at slot 6 by
        // id.
        viewIndexMap.put(R.id.line, 6);
    }

    // Bit 1: the item changed; bit 2: everything must be rebound
    public long dirtyFlags = -1L;

    public MediaItemButtonBinding(View root) {
        // Slots: 0 root, 1 thumbnail, 2 title, 3 download button, 4 image button, 5 subtitle, 6
        // divider.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIndexMap));
    }

    private MediaItemButtonBinding(View root, Object[] views) {
        // Passing the image button before the button selects the base overload that stores it as
        // extraView; it is cast back to AppCompatImageButton wherever it is used.
        super(root, (AppCompatImageButton) views[4], (AppCompatButton) views[3], (View) views[6],
                (AppCompatTextView) views[2], (AppCompatTextView) views[5], (AppCompatImageView) views[1]);
        ((AppCompatImageButton) this.extraView).setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        PlayerQueueClickListener listener2 = null;
        MediaPlayClickListener listener = null;
        String title = null;
        String artist = null;
        String image = null;
        String id = null;
        long flag2 = flag & 3L;

        if (flag2 != 0L) {
            if (item != null) {
                title = item.getMediaTitle();
                artist = item.getSingerName();
                image = item.getThumbnailUrl();
                listener = item.playListener;
                id = item.getMediaId();
                // The button gets playListener and the image button gets moreListener; with no
                // item both stay null, which removes any listener left on a recycled row.
                listener2 = item.moreListener;
            }
        }
        if (flag2 != 0L) {
            ((AppCompatImageButton) this.extraView).setOnClickListener(listener2);
            this.button.setOnClickListener(listener);
            // Receives the media id, which is null when no item is bound.
            MiscUtils.updateDownloadButton(this.button, id);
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
            // Setting 2 replaces any pending bit 1; the mask of 3 in executeBindings rebinds
            // everything either way.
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
            // Registering under field 0 routes the item's change notices to onFieldChange, which
            // sets bit 1.
            updateRegistration(0, mediaItem);
            this.item = mediaItem;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            // Other variable ids are ignored and return false.
            changed = false;
        }
        return changed;
    }

}
