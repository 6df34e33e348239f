// Stand-in for ExoPlayer 2.x's MediaSourceEventListener (com.google.android.exoplayer2), which no registry
// serves here: only its two data types, which the analytics events of app.player.PlayerController carry.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    final class LoadEventInfo {
    }

    final class MediaLoadData {
    }
}
