/*
 * Wraps a single Toolbar taken from a ConstraintLayout root; the root itself is not stored.
 */
package app.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding {
    public final Toolbar toolbar;

    public ToolbarBinding(ConstraintLayout rootView,
                           Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
