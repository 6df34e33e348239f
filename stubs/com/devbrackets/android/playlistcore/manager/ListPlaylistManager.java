// Stand-in for PlaylistCore 2.x's ListPlaylistManager, which no registry serves here: a playlist
// manager over a list of items; the app's playlist manager extends it.
package com.devbrackets.android.playlistcore.manager;

import android.app.Application;

import com.devbrackets.android.playlistcore.api.PlaylistItem;

import java.util.List;

public class ListPlaylistManager<I extends PlaylistItem> extends BasePlaylistManager<I> {
    private List<I> items;

    public ListPlaylistManager(Application application, Class<?> mediaServiceClass) {
        super(application, mediaServiceClass);
    }

    public List<I> getItems() {
        return items;
    }

    public void setItems(List<I> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public I getItem(int position) {
        return items.get(position);
    }
}
