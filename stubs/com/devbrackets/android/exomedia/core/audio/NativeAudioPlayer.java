// Stand-in for ExoMedia 4.x's NativeAudioPlayer, which no registry serves here: the AudioPlayer's engine
// over android.media.MediaPlayer. A seek asked for before the media is prepared is made once it is.
package com.devbrackets.android.exomedia.core.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.devbrackets.android.exomedia.core.ListenerMux;

public class NativeAudioPlayer {
    protected final Context context;
    protected final MediaPlayer mediaPlayer = new MediaPlayer();
    protected boolean prepared;
    protected long requestedSeek;

    public NativeAudioPlayer(Context context) {
        this.context = context;
    }

    public void setListenerMux(ListenerMux listenerMux) {
        mediaPlayer.setOnPreparedListener(listenerMux);
        mediaPlayer.setOnCompletionListener(listenerMux);
        mediaPlayer.setOnErrorListener(listenerMux);
        mediaPlayer.setOnBufferingUpdateListener(listenerMux);
        mediaPlayer.setOnSeekCompleteListener(listenerMux);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    /** MediaPlayer refuses stop() before it is prepared and after an error; there is nothing to stop then. */
    public void stopPlayback() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            Log.d("NativeAudioPlayer", "Nothing to stop", e);
        }
    }

    public void seekTo(long milliseconds) {
        if (prepared) {
            mediaPlayer.seekTo((int) milliseconds);
            requestedSeek = 0;
        } else {
            requestedSeek = milliseconds;
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    public void setAudioStreamType(int streamType) {
        mediaPlayer.setAudioStreamType(streamType);
    }

    public void setWakeMode(Context context, int mode) {
        mediaPlayer.setWakeMode(context, mode);
    }

    public boolean setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
        return true;
    }

    /** A stream URL or a local file's Uri; a null Uri leaves the player as it is. */
    public void setDataSource(Uri uri) {
        prepared = false;
        requestedSeek = 0;
        try {
            mediaPlayer.setDataSource(context, uri);
        } catch (Exception e) {
            Log.d("NativeAudioPlayer", "MediaPlayer: error setting data source", e);
        }
    }

    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    public void reset() {
        prepared = false;
        mediaPlayer.reset();
    }

    public void release() {
        mediaPlayer.release();
    }

    /** Told by the AudioPlayer's notifier once MediaPlayer has prepared the media. */
    public void onMediaPrepared() {
        prepared = true;
        if (requestedSeek != 0) {
            seekTo(requestedSeek);
        }
    }
}
