/*
 * Holds the views of a search screen: a progress bar, a RecyclerView, a MaterialSearchBar and a
 * title. The constructor assigns them as given without checks, and the ConstraintLayout root it
 * receives is not kept.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;

public final class SearchBarBinding {
    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final MaterialSearchBar searchBar;

    public final AppCompatTextView title;

    public SearchBarBinding(ConstraintLayout rootView,
                                      ProgressBar progressBar,
                                      RecyclerView recyclerView,
                                      MaterialSearchBar searchBar,
                                      AppCompatTextView title) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.title = title;
    }
}
