/*
 * Forwards a view click to the owning PlaylistFragment, which opens its create-playlist dialog.
 * The clicked view itself is ignored.
 */
package app.download2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryClickListener implements View.OnClickListener {
    public final PlaylistFragment owner;

    public LibraryClickListener(PlaylistFragment playlistFragment) {
        this.owner = playlistFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaylistFragment playlistFragment = this.owner;
        Intrinsics.checkNotNullParameter(playlistFragment, "this$0");
        playlistFragment.showCreatePlaylistDialog();
    }
}
