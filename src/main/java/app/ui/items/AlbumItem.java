/*
 * Wraps an AlbumModel as a list entry keyed by the album's id.
 */
package app.ui.items;

import com.lorribex.khmermusicpro.data.model.AlbumModel;

import app.ui.base.ListEntry;

public final class AlbumItem extends ListEntry<AlbumModel> {
    public String albumId;

    public AlbumItem(AlbumModel albumModel) {
        super(albumModel);
        // getKey() returns this captured value rather than reading the model again.
        this.albumId = albumModel.getId();
    }

    @Override
    public final String getKey() {
        return this.albumId;
    }
}
