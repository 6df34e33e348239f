// Stand-in for ExoMedia 4.x's ExoMediaPlayer (com.devbrackets.android:exomedia), which no registry serves
// here: only the prepared flag that app.player.PlayerController clears when the player reports an error.
package com.devbrackets.android.exomedia.core.exoplayer;

public class ExoMediaPlayer {
    public boolean prepared;
}
