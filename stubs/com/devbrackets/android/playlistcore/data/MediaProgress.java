// Stand-in for PlaylistCore 2.x's MediaProgress, which no registry serves here: position, duration and
// buffered share of the item that plays.
package com.devbrackets.android.playlistcore.data;

public final class MediaProgress {
    public final long position;
    public final long duration;
    /** The buffered share, 0 to 1. */
    public final float bufferPercentFloat;

    public MediaProgress(long position, int bufferPercent, long duration) {
        this.position = position;
        this.duration = duration;
        this.bufferPercentFloat = bufferPercent / 100f;
    }
}
