// Stand-in for ExoPlayer 2.x's Metadata (com.google.android.exoplayer2), which no registry serves here: metadata found in the media,
// a type the analytics events of app.player.PlayerController (ExoMedia's ListenerMux copy) carry; no members.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
