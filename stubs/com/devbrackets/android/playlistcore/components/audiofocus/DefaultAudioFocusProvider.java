// Stand-in for PlaylistCore 2.x's DefaultAudioFocusProvider, which no registry serves here: asks for
// audio focus while playing, pauses when another app takes it and plays on when a short loss ends.
package com.devbrackets.android.playlistcore.components.audiofocus;

import android.content.Context;
import android.media.AudioManager;

import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.components.playlisthandler.PlaylistHandler;
import com.devbrackets.android.playlistcore.data.PlaybackState;

public class DefaultAudioFocusProvider<I extends PlaylistItem> implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    private PlaylistHandler<I> playlistHandler;
    private boolean pausedForFocusLoss;

    public DefaultAudioFocusProvider(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setPlaylistHandler(PlaylistHandler<I> playlistHandler) {
        this.playlistHandler = playlistHandler;
    }

    public boolean requestFocus() {
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public boolean abandonFocus() {
        return audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (pausedForFocusLoss) {
                pausedForFocusLoss = false;
                playlistHandler.play();
            }
        } else if (playlistHandler.currentPlaybackState == PlaybackState.PLAYING) {
            // A loss that allows ducking also pauses here and resumes when focus returns, where
            // PlaylistCore instead lowers the volume and keeps playing.
            pausedForFocusLoss = focusChange != AudioManager.AUDIOFOCUS_LOSS;
            playlistHandler.pause();
        }
    }
}
