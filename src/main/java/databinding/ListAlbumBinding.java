/*
 * Holds the views of the production-albums screen. The constructor keeps the loading bar, album
 * list, refresh layout, toolbar and title in final fields. It takes the root as an argument but
 * does not store it.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of activity_list_album_by_production: loading bar, album list, pull to refresh, toolbar and
 * title.
 */
public final class ListAlbumBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView title;

    /**
     * Each view goes into the field of the same role, so the caller must pass them in this exact
     * order for those fields to hold the right views.
     */
    public ListAlbumBinding(ConstraintLayout root, ProgressBar progressBar, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, Toolbar toolbar, AppCompatTextView title) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.title = title;
    }
}
