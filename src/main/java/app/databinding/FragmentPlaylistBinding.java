/*
 * Finds the views of a playlist screen under a given root and wraps them, failing at once when a
 * required view is absent. bind checks four ids in a fixed order. Each id is recorded just before
 * its lookup, so leaving the labelled block early carries the id of the first missing view to the
 * error path. That path turns the id into a resource name and throws. Only the root and three of
 * the views are kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorribex.khmermusicpro.R;

public final class FragmentPlaylistBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView thumbnail;

    public final RecyclerView recyclerView;

    public final AppCompatTextView name;

    public FragmentPlaylistBinding(ConstraintLayout rootView,
                                 AppCompatImageView thumbnail,
                                 RecyclerView recyclerView,
                          AppCompatTextView name) {
        this.root = rootView;
        this.thumbnail = thumbnail;
        this.recyclerView = recyclerView;
        this.name = name;
    }

    public static FragmentPlaylistBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing
        missingId:
        {
            // The header view must be present for bind to succeed, even though it is not passed to
            // the constructor.
            id = R.id.addPlaylistHeader;
            LinearLayoutCompat addPlaylist = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.addPlaylistHeader);
            if (addPlaylist == null) {
                break missingId;
            }

            id = R.id.iv_playlist_thumb;
            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_playlist_thumb);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_playlist_name;
            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_playlist_name);
            if (name == null) {
                 break missingId;
            }

            // rootView is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException once all four views are found.
            return new FragmentPlaylistBinding((ConstraintLayout) rootView, thumbnail,
                    recyclerView, name);
        }
        // Reached only through a break; for example, if the thumbnail is missing, id still holds
        // R.id.iv_playlist_thumb and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
