package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ListEntry;

/**
 * AlbumItemBinding stores the bound item in album through setVariable() and reads it in
 * executeBindings().
 */
public abstract class AlbumBaseBinding extends ViewDataBinding {
        public final AppCompatImageView thumbnail;

        public ListEntry album;

        public AlbumBaseBinding(View root
    , AppCompatImageView thumbnail
) {
        super(null, root, 1);
        this.thumbnail = thumbnail;
        }
    }
