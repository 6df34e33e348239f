// Stand-in for ExoPlayer 2.x's TrackGroupArray (com.google.android.exoplayer2), which no registry serves here: the tracks of the media,
// a type the analytics events of app.player.PlayerController (ExoMedia's ListenerMux copy) carry; no members.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
