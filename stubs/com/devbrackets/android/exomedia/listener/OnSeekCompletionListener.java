// Stand-in for ExoMedia 4.x's OnSeekCompletionListener (com.devbrackets.android:exomedia), which no registry serves
// here: told by the AudioPlayer that a seek has finished.
package com.devbrackets.android.exomedia.listener;

public interface OnSeekCompletionListener {
    void onSeekComplete();
}
