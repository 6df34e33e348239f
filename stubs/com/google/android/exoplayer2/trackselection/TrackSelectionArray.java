// Stand-in for ExoPlayer 2.x's TrackSelectionArray (com.google.android.exoplayer2), which no registry serves here: the tracks selected,
// a type the analytics events of app.player.PlayerController (ExoMedia's ListenerMux copy) carry; no members.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
