// Stand-in for PlaylistCore 2.x's PlaylistHandler, which no registry serves here: what the playlist
// service, the manager and the audio focus provider ask of the part that plays the playlist.
package com.devbrackets.android.playlistcore.components.playlisthandler;

import android.app.Service;
import android.os.Bundle;

import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.data.PlaylistItemChange;

public abstract class PlaylistHandler<I extends PlaylistItem> {
    public PlaybackState currentPlaybackState = PlaybackState.STOPPED;
    public MediaProgress currentMediaProgress;
    public PlaylistItemChange<I> currentItemChange;

    public abstract void setup(Service service);

    public abstract void tearDown();

    public abstract void play();

    public abstract void pause();

    /** Refreshes the notification and the media session from the current item and state. */
    public abstract void updateMediaControls();

    /** Answers one of the RemoteActions sent to the playlist service. */
    public abstract void handleRemoteAction(String action, Bundle extras);
}
