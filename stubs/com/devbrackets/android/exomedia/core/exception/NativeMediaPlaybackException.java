// Stand-in for ExoMedia 4.x's NativeMediaPlaybackException, which no registry serves here: an error
// android.media.MediaPlayer reported, with its what and extra codes.
package com.devbrackets.android.exomedia.core.exception;

public class NativeMediaPlaybackException extends Exception {
    public final int what;
    public final int extra;

    public NativeMediaPlaybackException(int what, int extra) {
        super("MediaPlayer error what=" + what + " extra=" + extra);
        this.what = what;
        this.extra = extra;
    }
}
