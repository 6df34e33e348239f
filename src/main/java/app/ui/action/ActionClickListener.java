package app.ui.action;

import android.view.View;

import app.download2.PlaylistFragment;

/**
 * A playlist page's header action; kind 1, the header's name, opens the create-playlist dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PlaylistFragment fragment;
    public final int kind;

    public ActionClickListener(PlaylistFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.showCreatePlaylistDialog();
    }
}
