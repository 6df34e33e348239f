/*
 * Holds a media row's menu button, divider, title, subtitle and thumbnail as final fields fixed at
 * construction. It has a single constructor, whose argument order subclasses must follow.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.items.MediaItem;

/**
 * Like MediaItemBaseBinding, but with an image menu button and no extra view. MediaRowBinding sets
 * item through setVariable() and reads it in executeBindings().
 */
public abstract class MediaRowBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton menuButton;

    public final View divider;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView thumbnail;

    public MediaItem item;

    public MediaRowBaseBinding(View root
            , AppCompatImageButton menuButton
            , View divider
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatImageView thumbnail
    ) {
        // One observable field is declared, matching slot 0, under which MediaRowBinding registers
        // the item.
        super(null, root, 1);
        this.menuButton = menuButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
    }
}
