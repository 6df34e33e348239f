// Stand-in for PlaylistCore 2.x's PlaylistItemChange, which no registry serves here: the item the
// handler last started.
package com.devbrackets.android.playlistcore.data;

import com.devbrackets.android.playlistcore.api.PlaylistItem;

public final class PlaylistItemChange<I extends PlaylistItem> {
    public final I currentItem;

    public PlaylistItemChange(I currentItem) {
        this.currentItem = currentItem;
    }
}
