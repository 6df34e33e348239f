/*
 * Holds four views of a list screen built on a ConstraintLayout: a progress bar, a ListContent
 * view, a RecyclerView and a SwipeRefreshLayout. The constructor stores them without checking for
 * null, and the root layout it receives is not kept in any field.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ListContent;

public final class ListRefreshBinding {
    public final ProgressBar progressBar;

    public final ListContent contentView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public ListRefreshBinding(ConstraintLayout rootView,
                                       ProgressBar progressBar,
                                       ListContent contentView,
                                       RecyclerView recyclerView,
                                       SwipeRefreshLayout refreshLayout) {
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
