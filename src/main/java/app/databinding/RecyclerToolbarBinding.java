/*
 * Holds a RecyclerView, a Toolbar and a title text view of a ConstraintLayout screen, assigned as
 * given; the root passed to the constructor is not stored.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding {
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final AppCompatTextView title;

    public RecyclerToolbarBinding(ConstraintLayout rootView,
                           RecyclerView recyclerView,
                           Toolbar toolbar,
                           AppCompatTextView title) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.title = title;
    }
}
