// Stand-in for ExoPlayer 2.x's ExoPlaybackException (com.google.android.exoplayer2), which no registry serves here: an error of the player,
// a type the analytics events of app.player.PlayerController (ExoMedia's ListenerMux copy) carry; no members.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
