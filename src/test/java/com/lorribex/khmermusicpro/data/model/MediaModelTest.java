/*
 * Checks the thumbnail fallback of MediaModel: media first, then album, then singer, and
 * "default.jpg" when none is set. Each step sets a higher-priority link and expects it to win.
 */
package com.lorribex.khmermusicpro.data.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MediaModelTest {
    @Test
    public void thumbnailFallsBackFromMediaToAlbumToSingerToDefault() {
        MediaModel media = new MediaModel();
        assertEquals("default.jpg", media.getThumbnailLink());
        media.setSinger_thumbnail("singer.jpg");
        assertEquals("singer.jpg", media.getThumbnailLink());
        media.setAlbum_thumbnail("album.jpg");
        assertEquals("album.jpg", media.getThumbnailLink());
        media.setMedia_thumbnail("song.jpg");
        assertEquals("song.jpg", media.getThumbnailLink());
    }
}
