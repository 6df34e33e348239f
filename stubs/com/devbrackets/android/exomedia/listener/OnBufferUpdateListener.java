// Stand-in for ExoMedia 4.x's OnBufferUpdateListener (com.devbrackets.android:exomedia), which no registry serves
// here: told by the AudioPlayer that the buffered share of the media has changed.
package com.devbrackets.android.exomedia.listener;

public interface OnBufferUpdateListener {
    void onBufferingUpdate(int percent);
}
