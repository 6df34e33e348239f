// Stand-in for ExoMedia 4.x's OnPreparedListener (com.devbrackets.android:exomedia), which no registry serves
// here: told by the AudioPlayer that the media is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
