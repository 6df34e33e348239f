// Stand-in for PlaylistCore 2.x's PlaybackState, which no registry serves here (callers switch on the
// ordinals, so the order is the library's).
package com.devbrackets.android.playlistcore.data;

public enum PlaybackState {
    RETRIEVING, PREPARING, PLAYING, PAUSED, SEEKING, STOPPED, ERROR
}
