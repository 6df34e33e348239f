// Stand-in for PlaylistCore 2.x's DefaultMediaControlsProvider, which no registry serves here: tells the
// media session (lock screen, headset, other controllers) whether it plays and which controls it takes.
package com.devbrackets.android.playlistcore.components.mediacontrols;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

public class DefaultMediaControlsProvider {
    private static final long ACTIONS = PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE
            | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_SEEK_TO
            | PlaybackState.ACTION_STOP;

    public DefaultMediaControlsProvider(Context context) {
    }

    public void update(MediaSession mediaSession, boolean playing, long position) {
        mediaSession.setPlaybackState(new PlaybackState.Builder().setActions(ACTIONS)
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, position, 1f).build());
    }
}
