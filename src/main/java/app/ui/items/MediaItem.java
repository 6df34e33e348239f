/*
 * Adapts a MediaModel into both a list entry and a playlist item for the player, exposing title,
 * artist, album, thumbnail and stream URLs built from model fields. Each item owns two type-0
 * click listeners that forward taps to playHandler and moreHandler; MediaList assigns those
 * handlers when the item is added. The downloaded flag checks for a file at the app's download
 * path for the media id.
 */
package app.ui.items;

import com.lorribex.khmermusicpro.data.model.MediaModel;

import java.io.File;

import app.AppHolder;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import app.ui.base.ListEntry;
import app.ui.listener.ItemClickListener;

public final class MediaItem extends ListEntry<MediaModel> implements PlaylistItem {
    public String mediaId;
    public PlayerQueueClickListener moreListener;
    public ItemClickListener<MediaItem> moreHandler;
    public MediaPlayClickListener playListener;
    public ItemClickListener<MediaItem> playHandler;

    public MediaItem(MediaModel mediaModel) {
        super(mediaModel);
        this.mediaId = mediaModel.getId();
        // Type 0 makes both listeners call back into this item rather than into a player screen.
        this.playListener = new MediaPlayClickListener(this, 0);
        this.moreListener = new PlayerQueueClickListener(this, 0);
    }

    public final String getMediaId() {
        // Reads the id from the model on each call, unlike getKey(), which returns the value
        // captured at construction.
        return this.model.getId();
    }

    public final String getMediaTitle() {
        return this.model.getTitle();
    }

    public final String getSingerName() {
        return this.model.getSinger_name();
    }

    // falls back from the media to the album, then the singer thumbnail
    public final String getThumbnailUrl() {
        String thumbnail = this.model.getMedia_thumbnail();
        // Only an empty string counts as missing. If all three are empty, the fixed name
        // default.jpg is used.
        if ("".equals(thumbnail)) {
            thumbnail = this.model.getAlbum_thumbnail();
        }
        if ("".equals(thumbnail)) {
            thumbnail = this.model.getSinger_thumbnail();
        }
        if ("".equals(thumbnail)) {
            thumbnail = "default.jpg";
        }
        return app.api.Server.url("https://www.music-app.example/Application/storage/thumbnail/" + thumbnail);
    }

    @Override
    public final long getId() {
        // Every item reports 0 here; the media id is available through getKey() and getMediaId().
        return 0L;
    }

    public final String getStreamUrl() {
        // The stream URL is the model's url field with .mp3 appended, placed under the streams
        // storage path and then passed through Server.url.
        return app.api.Server.url("https://streams.music-app.example/Application/storage/" + this.model.getUrl() + ".mp3");
    }

    @Override
    public final String getTitle() {
        return getMediaTitle();
    }

    @Override
    public final String getAlbum() {
        return this.model.getAlbum_name();
    }

    @Override
    public final String getKey() {
        return this.mediaId;
    }

    @Override
    public final boolean getDownloaded() {
        // The item counts as downloaded only if a regular file exists at the path AppHolder gives
        // for this id; a directory there does not count.
        File file = new File(AppHolder.instance.getDownloadPath(this.model.getId()));
        return file.isFile();
    }

    @Override
    public final String getArtist() {
        return getSingerName();
    }
}
