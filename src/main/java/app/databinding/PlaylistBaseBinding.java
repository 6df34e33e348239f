/*
 * Base for playlist row bindings, holding a title, a thumbnail, an action view and the bound
 * entry. The two constructors take the action view either as an image button or as a text view, in
 * different argument orders. Either way it is stored as a plain View, so callers must cast it back
 * to use type-specific methods.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ListEntry;

public abstract class PlaylistBaseBinding extends ViewDataBinding {
    public final View actionButton;

    public final AppCompatTextView titleText;

    public final AppCompatImageView thumbnail;

    public ListEntry entry;

    public PlaylistBaseBinding(View root
            , AppCompatImageView thumbnail
            , AppCompatImageButton actionButton
            , AppCompatTextView titleText
    ) {
        super(null, root, 1);
        this.thumbnail = thumbnail;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public PlaylistBaseBinding(View root
            , AppCompatTextView titleText
            , AppCompatTextView actionButton
            , AppCompatImageView thumbnail
    ) {
        super(null, root, 1);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
    }
}
