// Stand-in for ExoPlayer 2.x's DecoderCounters (com.google.android.exoplayer2), which no registry serves here: a decoder's counters,
// a type the analytics events of app.player.PlayerController (ExoMedia's ListenerMux copy) carry; no members.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
