// Stand-in for ExoMedia 4.x's MetadataListener (com.devbrackets.android:exomedia), which no registry serves
// here: told of the metadata found in the media (only the member app.player.PlayerController implements).
package com.devbrackets.android.exomedia.core.listener;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataListener {
    void onMetadata(Metadata metadata);
}
