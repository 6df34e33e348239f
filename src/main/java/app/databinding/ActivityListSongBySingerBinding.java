/*
 * Holds the singer song-list screen's views, which are passed in already found. The root is taken
 * by the constructor but not kept, so no field gives the top view.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of activity_list_song_by_singer: loading bar, song list, pull to refresh, toolbar and title.
 */
public final class ActivityListSongBySingerBinding {
    public final ProgressBar loadingProgress;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTitle;

    /**
     * Each field is exactly the argument passed, with no null check.
     */
    public ActivityListSongBySingerBinding(ConstraintLayout root, ProgressBar loadingProgress, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, Toolbar toolbar, AppCompatTextView tvTitle) {
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
