/*
 * Holds four views of a screen built on a ConstraintLayout: a progress bar, a RecyclerView, a
 * SwipeRefreshLayout and a Toolbar. The constructor only assigns what it is given, with no lookup
 * or null check, and it does not keep the root layout.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressRefreshToolbarBinding {

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    public ProgressRefreshToolbarBinding(ConstraintLayout rootView,
                                           ProgressBar progressBar,
                                           RecyclerView recyclerView,
                                           SwipeRefreshLayout refreshLayout,
                                           Toolbar toolbar) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
