// Stand-in for ExoMedia 4.x's ClearableSurface (com.devbrackets.android:exomedia), which no registry serves
// here: a video surface that app.player.PlayerController clears once the player is idle.
package com.devbrackets.android.exomedia.core.video;

public interface ClearableSurface {
    void clearSurface();
}
