/*
 * Binds one album row by putting the album model's name into a title text and loading a thumbnail
 * image. setVariable and change notices from the observed item set bit 1 of dirtyFlags, while
 * construction and invalidateAll set bit 2. Each of these paths ends in requestRebind. The
 * executeBindings pass that follows copies and clears the flags under the object lock, then writes
 * both views from the item, or clears them when no item is bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.AlbumModel;

import app.ui.items.AlbumItem;
import app.media.util.MiscUtils;

public final class AlbumItemBinding extends AlbumBaseBinding {
    public final AppCompatTextView titleText;

    // Bit 1: the album changed; bit 2: everything must be rebound
    public long dirtyFlags = -1L;

    public AlbumItemBinding(View root) {
        // mapBindings collects the three tagged views into an array by index: 0 is the root
        // layout, 1 the thumbnail and 2 the title.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private AlbumItemBinding(View root, Object[] views) {
        super(root, (AppCompatImageView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        titleText = (AppCompatTextView) views[2];
        // The binding tags were only needed by mapBindings, so they are cleared; the root instead
        // carries this binding under R.id.dataBinding so it can be looked up from the view.
        titleText.setTag(null);
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings write every view even before an album is
            // assigned.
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

        // album is declared as a ListEntry, but it is cast to AlbumItem here, so any other entry
        // type throws ClassCastException.
        final AlbumItem item = (AlbumItem) this.album;

        String title = null;
        String image = null;
        // Either bit triggers the same full update; for example a flag of 2 from invalidateAll and
        // a flag of 1 from setVariable both give a nonzero mask and rewrite both views.
        long dirty = flag & 3L;

        if (dirty != 0L) {
            // With no album both values stay null, so a reused row has its title and image cleared
            // rather than keeping the previous album's.
            if (item != null) {
                title = ((AlbumModel) item.model).getName();
                // The image URL is the Server.url result for a fixed thumbnail path with the
                // model's thumbnail value appended.
                image = new StringBuilder(app.api.Server.url("https://media.example/Application/storage/thumbnail/"))
                        .append(((AlbumModel) item.model).getThumbnail()).toString();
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
            // Replaces the flags with 2 instead of adding it; after the mask of 3 in
            // executeBindings the outcome is the same.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object value, int status) {
        switch (id) {
            case 0:
                return onChangeItem((AlbumItem) value, status);
            default:
                return false;
        }
    }

    private boolean onChangeItem(AlbumItem item, int status) {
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
            AlbumItem item = (AlbumItem) value;
            // Registers the item as observed field 0, which routes its change notices to
            // onFieldChange with id 0.
            updateRegistration(0, item);
            this.album = item;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            // Any id other than 2 is ignored and reported as false, leaving the album and flags
            // untouched.
            changed = false;
        }
        return changed;
    }

}
