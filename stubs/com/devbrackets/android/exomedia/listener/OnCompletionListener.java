// Stand-in for ExoMedia 4.x's OnCompletionListener (com.devbrackets.android:exomedia), which no registry serves
// here: told by the AudioPlayer that the media has played to its end.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
