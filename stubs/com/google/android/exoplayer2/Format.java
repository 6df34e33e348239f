// Stand-in for ExoPlayer 2.x's Format (com.google.android.exoplayer2), which no registry serves here: the format of a track,
// a type the analytics events of app.player.PlayerController (ExoMedia's ListenerMux copy) carry; no members.
package com.google.android.exoplayer2;

public final class Format {
}
