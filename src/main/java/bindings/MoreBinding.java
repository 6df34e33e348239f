/*
 * Gives the menu's RecyclerView to whoever inflated the layout.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_more: the menu list.
 */
public final class MoreBinding {
    public final RecyclerView recyclerView;

    /**
     * The root frame is taken here as well.
     */
    public MoreBinding(FrameLayout root, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
