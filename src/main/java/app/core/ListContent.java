package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included no_content layout, whose root is the empty-state layout.
 */
public final class ListContent implements ViewBinding {
    public final ConstraintLayout emptyLayout;

    public ListContent(ConstraintLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public static ListContent bind(View view) {
        return new ListContent((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return emptyLayout;
    }
}
