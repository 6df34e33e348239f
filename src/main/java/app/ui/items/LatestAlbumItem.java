/*
 * Wraps a LatestAlbumModel as a list entry whose key is the model's album id, turned into a
 * string.
 */
package app.ui.items;

import com.lorribex.khmermusicpro.data.model.LatestAlbumModel;

import app.ui.base.ListEntry;

public final class LatestAlbumItem extends ListEntry<LatestAlbumModel> {
    public String latestAlbumId;

    public LatestAlbumItem(LatestAlbumModel latestAlbumModel) {
        super(latestAlbumModel);
        // Calling toString() here throws NullPointerException if the album id is null.
        this.latestAlbumId = latestAlbumModel.getAlbum_id().toString();
    }

    @Override
    public final String getKey() {
        return this.latestAlbumId;
    }
}
