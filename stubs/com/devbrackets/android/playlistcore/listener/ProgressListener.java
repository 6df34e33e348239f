// Stand-in for PlaylistCore 2.x's ProgressListener, which no registry serves here: told of the playback
// position about once a second.
package com.devbrackets.android.playlistcore.listener;

import com.devbrackets.android.playlistcore.data.MediaProgress;

public interface ProgressListener {
    boolean onProgressUpdated(MediaProgress mediaProgress);
}
