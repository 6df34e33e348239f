/*
 * Binds one latest-album row: the title text and thumbnail image come from the LatestAlbumModel
 * inside the bound item. setVariable and change notices from the observed item set bit 1,
 * construction and invalidateAll set bit 2, and each path calls requestRebind. executeBindings
 * then copies and clears the flags under the lock. It writes both views from the item, or clears
 * them when no item is bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.LatestAlbumModel;

import app.ui.base.ListEntry;
import app.ui.items.LatestAlbumItem;
import app.media.util.MiscUtils;

public final class LatestAlbumItemBinding extends LatestAlbumBaseBinding {
    public final AppCompatTextView titleText;

    // Bit 1: the album changed; bit 2: everything must be rebound
    public long dirtyFlags = -1L;

    public LatestAlbumItemBinding(View root) {
        // mapBindings returns three slots: 0 root layout, 1 thumbnail, 2 title.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private LatestAlbumItemBinding(View root, Object[] views) {
        super(root, (AppCompatImageView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        titleText = (AppCompatTextView) views[2];
        titleText.setTag(null);
        this.thumbnail.setTag(null);
        // Stores this binding on the root under R.id.dataBinding after the tags used for mapping
        // are cleared.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass write both views even though no album is set yet.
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

        // The field is read through its ListEntry supertype; only model is used, cast to
        // LatestAlbumModel, which throws ClassCastException for any other model type.
        final ListEntry item = this.album;

        String title = null;
        String image = null;
        // Masking with 3 makes bit 1 and bit 2 equivalent: any nonzero result rewrites both views,
        // and a null item writes null to both.
        long dirty = flag & 3L;

        if (dirty != 0L) {
            if (item != null) {
                title = ((LatestAlbumModel) item.model).getAlbum_name();
                // The image URL is the Server.url result for a fixed thumbnail path with the
                // model's thumbnail value appended.
                image = new StringBuilder(app.api.Server.url("https://media.example/Application/storage/thumbnail/"))
                        .append(((LatestAlbumModel) item.model).getAlbum_thumbnail()).toString();
            }
        }
        if (dirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            MiscUtils.loadImageInto(this.thumbnail, image);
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
            // Replaces pending flags with 2 instead of adding it; the result after masking is the
            // same.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object value, int status) {
        switch (id) {
            case 0:
                return onChangeItem((LatestAlbumItem) value, status);
            default:
                return false;
        }
    }

    private boolean onChangeItem(LatestAlbumItem item, int status) {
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
    public final boolean setVariable(int id, Object value) {
        boolean changed = true;
        if (2 == id) {
            LatestAlbumItem item = (LatestAlbumItem) value;
            // Registering under field 0 sends the item's change notices to onFieldChange with id
            // 0, which sets bit 1.
            updateRegistration(0, item);
            this.album = item;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            // Other ids are ignored and return false without touching the album.
            changed = false;
        }
        return changed;
    }

}
