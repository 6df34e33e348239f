/*
 * Holds the views of a layout whose root is a FrameLayout: a progress bar, a RecyclerView and a
 * SwipeRefreshLayout. The constructor only stores what it is given, with no lookup or null check.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FrameRefreshBinding {
    public final FrameLayout root;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public FrameRefreshBinding(FrameLayout rootView,
                                ProgressBar progressBar,
                                RecyclerView recyclerView,
                                SwipeRefreshLayout refreshLayout) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
