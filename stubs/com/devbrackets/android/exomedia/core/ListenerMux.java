// Stand-in for ExoMedia 4.x's ListenerMux, which no registry serves here: takes android.media.MediaPlayer's
// callbacks and hands them to the listeners set on it. The listener fields, private with setters in the
// library, are public here because the app's PlaybackController sets them.
package com.devbrackets.android.exomedia.core;

import android.media.MediaPlayer;

import com.devbrackets.android.exomedia.core.exception.NativeMediaPlaybackException;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;

public class ListenerMux implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener {

    /** The player that owns the mux, told first when the media is prepared. */
    public abstract static class Notifier {
        public abstract void onPrepared();
    }

    private final Notifier notifier;
    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    public OnBufferUpdateListener bufferUpdateListener;
    public OnSeekCompletionListener seekCompletionListener;
    public OnErrorListener errorListener;

    public ListenerMux(Notifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        notifier.onPrepared();
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    /** Unhandled (false), MediaPlayer goes on to onCompletion. */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return errorListener != null && errorListener.onError(new NativeMediaPlaybackException(what, extra));
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (bufferUpdateListener != null) {
            bufferUpdateListener.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (seekCompletionListener != null) {
            seekCompletionListener.onSeekComplete();
        }
    }
}
