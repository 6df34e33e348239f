// Stand-in for ExoMedia 4.x's OnErrorListener (com.devbrackets.android:exomedia), which no registry serves
// here: told by the AudioPlayer that playing the media failed; true when handled.
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    boolean onError(Exception e);
}
