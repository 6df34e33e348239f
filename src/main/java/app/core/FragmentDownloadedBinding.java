/*
 * Holds the downloaded-songs screen's views, which are passed in already found. It does no lookups
 * and keeps no other state. Callers read the public final fields directly.
 */
package app.core;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_downloaded: the downloaded list, the running downloads and their titles.
 */
public final class FragmentDownloadedBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewDownloading;
    public final AppCompatTextView tvDownloaded;
    public final AppCompatTextView tvDownloading;
    public final AppCompatTextView txvResultNotFound;

    /**
     * No argument is checked for null, so a missing view only shows when its field is first used.
     */
    public FragmentDownloadedBinding(ConstraintLayout root, RecyclerView recyclerView, RecyclerView recyclerViewDownloading,
                                     AppCompatTextView tvDownloaded, AppCompatTextView tvDownloading,
                                     AppCompatTextView txvResultNotFound) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.recyclerViewDownloading = recyclerViewDownloading;
        this.tvDownloaded = tvDownloaded;
        this.tvDownloading = tvDownloading;
        this.txvResultNotFound = txvResultNotFound;
    }
}
