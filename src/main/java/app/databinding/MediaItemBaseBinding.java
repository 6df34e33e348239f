/*
 * Base class for the two media row bindings. It holds the row's button, divider, title, subtitle,
 * thumbnail and one extra view, plus the bound MediaItem. The two constructors differ in the type
 * and position of the extra view, and that is how a caller picks one: MediaItemBinding passes a
 * text view last, while MediaItemButtonBinding passes an image button second.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.items.MediaItem;

public abstract class MediaItemBaseBinding extends ViewDataBinding {
    public final AppCompatButton button;

    // A text label or an image button, depending on the constructor used
    public final View extraView;

    public final View divider;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView thumbnail;

    public MediaItem item;

    public MediaItemBaseBinding(View root
            , AppCompatButton button
            , View divider
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatImageView thumbnail
            , AppCompatTextView extraView
    ) {
        // The third argument tells ViewDataBinding to track one observable field, the slot the
        // subclasses register the item under with updateRegistration(0, ...).
        super(null, root, 1);
        this.button = button;
        this.extraView = extraView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
    }

    public MediaItemBaseBinding(View root
            , AppCompatImageButton extraView
            , AppCompatButton button
            , View divider
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatImageView thumbnail
    ) {
        super(null, root, 1);
        this.extraView = extraView;
        this.button = button;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
    }
}
