/*
 * Holds the views of the latest-albums screen for the code that drives it. The constructor
 * receives every view of the layout but keeps only the loading bar, the list, the refresh layout
 * and the toolbar.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_latest_album: app bar, loading bar, album list, pull to refresh, toolbar and
 * title.
 */
public final class ActivityLatestAlbumBinding {
    public final ProgressBar loadingProgress;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbarPlayer;

    /**
     * root, appbar and tvTitleTotalSong are received but no field stores them, so nothing can read
     * them back from this binding.
     */
    public ActivityLatestAlbumBinding(ConstraintLayout root, AppBarLayout appbar, ProgressBar loadingProgress,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbarPlayer,
            AppCompatTextView tvTitleTotalSong) {
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarPlayer = toolbarPlayer;
    }
}
