// Stand-in for ExoMedia 4.x's ExoPlayerListener (com.devbrackets.android:exomedia), which no registry serves
// here: the ExoPlayer-side events the app's copy of ExoMedia's ListenerMux (app.player.PlayerController)
// takes. Only the members that copy implements, as it has them (its video-size event takes no arguments).
package com.devbrackets.android.exomedia.core.listener;

import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;

public interface ExoPlayerListener {
    void onError(ExoMediaPlayer exoMediaPlayer, Exception e);

    void onStateChanged(boolean playWhenReady, int playbackState);

    void onSeekComplete();

    void onVideoSizeChanged();
}
