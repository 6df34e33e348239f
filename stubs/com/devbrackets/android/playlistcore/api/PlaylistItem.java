// Stand-in for PlaylistCore 2.x's PlaylistItem (com.devbrackets.android:playlistcore), which no registry
// serves here: an item the playlist manager holds and the media players play.
package com.devbrackets.android.playlistcore.api;

public interface PlaylistItem {
    long getId();

    String getTitle();

    String getAlbum();

    String getArtist();

    boolean getDownloaded();
}
