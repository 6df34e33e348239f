package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import holders.AlbumHolder;

/**
 * AlbumItemBinding stores the bound item in album through q() and reads it in d().
 */
public abstract class AlbumBaseBinding extends ViewDataBinding {
        public final AppCompatImageView thumbnail;

        public AlbumHolder album;

        public AlbumBaseBinding(View root
    , AppCompatImageView thumbnail
) {
        super(root);
        this.thumbnail = thumbnail;
        }
    }
