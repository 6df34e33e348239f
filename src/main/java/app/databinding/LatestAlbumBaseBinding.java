/*
 * Base for the latest-album row binding: keeps the thumbnail view and the album item that
 * LatestAlbumItemBinding sets in setVariable and reads in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.items.LatestAlbumItem;

public abstract class LatestAlbumBaseBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnail;

    public LatestAlbumItem album;

    public LatestAlbumBaseBinding(View root
            , AppCompatImageView thumbnail
    ) {
        super(null, root, 1);
        this.thumbnail = thumbnail;
    }
}
