// Stand-in for ExoPlayer 2.x's PlaybackParameters (com.google.android.exoplayer2), which no registry serves here: the playback speed and pitch,
// a type the analytics events of app.player.PlayerController (ExoMedia's ListenerMux copy) carry; no members.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
