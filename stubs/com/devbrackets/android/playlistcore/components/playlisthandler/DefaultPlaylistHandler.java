// Stand-in for PlaylistCore 2.x's DefaultPlaylistHandler, which no registry serves here: plays the
// manager's current item on the first media player that handles it, reports the playback state and
// the progress to the manager's listeners, and keeps the notification, media session and audio focus
// in step. What follows the end of an item is left to the media player's own completion listener.
package com.devbrackets.android.playlistcore.components.playlisthandler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.components.audiofocus.DefaultAudioFocusProvider;
import com.devbrackets.android.playlistcore.components.image.ImageProvider;
import com.devbrackets.android.playlistcore.components.mediacontrols.DefaultMediaControlsProvider;
import com.devbrackets.android.playlistcore.components.mediasession.DefaultMediaSessionProvider;
import com.devbrackets.android.playlistcore.components.notification.DefaultPlaylistNotificationProvider;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.data.PlaylistItemChange;
import com.devbrackets.android.playlistcore.data.RemoteActions;
import com.devbrackets.android.playlistcore.listener.MediaStatusListener;
import com.devbrackets.android.playlistcore.manager.BasePlaylistManager;

public class DefaultPlaylistHandler<I extends PlaylistItem, M extends BasePlaylistManager<I>> extends PlaylistHandler<I>
        implements MediaStatusListener<I> {
    private static final int NOTIFICATION_ID = 1564;
    protected final Context context;
    protected final Class<?> serviceClass;
    protected final M playlistManager;
    protected final ImageProvider<I> imageProvider;
    protected final DefaultPlaylistNotificationProvider notificationProvider;
    protected final DefaultMediaSessionProvider mediaSessionProvider;
    protected final DefaultMediaControlsProvider mediaControlsProvider;
    protected final DefaultAudioFocusProvider<I> audioFocusProvider;
    protected Service service;
    protected MediaPlayerApi<I> currentMediaPlayer;
    private long seekPosition;
    private boolean startPaused;
    private boolean playAfterSeek;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressPoll = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            progressHandler.postDelayed(this, 1000);
        }
    };

    public DefaultPlaylistHandler(Context context, Class<?> serviceClass, M playlistManager, ImageProvider<I> imageProvider,
            DefaultPlaylistNotificationProvider notificationProvider, DefaultMediaSessionProvider mediaSessionProvider,
            DefaultMediaControlsProvider mediaControlsProvider, DefaultAudioFocusProvider<I> audioFocusProvider) {
        this.context = context;
        this.serviceClass = serviceClass;
        this.playlistManager = playlistManager;
        this.imageProvider = imageProvider;
        this.notificationProvider = notificationProvider;
        this.mediaSessionProvider = mediaSessionProvider;
        this.mediaControlsProvider = mediaControlsProvider;
        this.audioFocusProvider = audioFocusProvider;
        audioFocusProvider.setPlaylistHandler(this);
    }

    @Override
    public void setup(Service service) {
        this.service = service;
        playlistManager.playlistHandler = this;
    }

    @Override
    public void tearDown() {
        progressHandler.removeCallbacks(progressPoll);
        audioFocusProvider.abandonFocus();
        mediaSessionProvider.release();
        if (playlistManager.playlistHandler == this) {
            playlistManager.playlistHandler = null;
        }
    }

    @Override
    public void handleRemoteAction(String action, Bundle extras) {
        long position = extras == null ? 0 : extras.getLong(RemoteActions.ACTION_EXTRA_SEEK_POSITION);
        if (RemoteActions.ACTION_START_SERVICE.equals(action)) {
            startItemPlayback(position, extras != null && extras.getBoolean(RemoteActions.ACTION_EXTRA_START_PAUSED));
        } else if (RemoteActions.ACTION_PLAY_PAUSE.equals(action)) {
            if (currentPlaybackState == PlaybackState.PLAYING) {
                pause();
            } else {
                play();
            }
        } else if (RemoteActions.ACTION_NEXT.equals(action)) {
            // Next and previous both start the new item playing here, even when playback was
            // paused, where PlaylistCore starts it paused if it was not playing before.
            playlistManager.next();
            startItemPlayback(0, false);
        } else if (RemoteActions.ACTION_PREVIOUS.equals(action)) {
            playlistManager.previous();
            startItemPlayback(0, false);
        } else if (RemoteActions.ACTION_STOP.equals(action)) {
            stop();
        } else if (RemoteActions.ACTION_SEEK_STARTED.equals(action)) {
            if (currentPlaybackState == PlaybackState.PLAYING || currentPlaybackState == PlaybackState.PAUSED) {
                playAfterSeek = currentPlaybackState == PlaybackState.PLAYING;
                setState(PlaybackState.SEEKING);
            }
        } else if (RemoteActions.ACTION_SEEK_ENDED.equals(action)) {
            seek(position);
        }
    }

    /** Loads the manager's current item into its player; with no current item, playback stops. */
    protected void startItemPlayback(long position, boolean paused) {
        I item = playlistManager.getCurrentItem();
        if (item == null) {
            stop();
            return;
        }
        int index = playlistManager.getCurrentPosition();
        currentItemChange = new PlaylistItemChange<>(item);
        playlistManager.onPlaylistItemChanged(item, index + 1 < playlistManager.getItemCount(), index > 0);
        imageProvider.updateImages(item);
        if (currentMediaPlayer != null) {
            currentMediaPlayer.reset();
        }
        currentMediaPlayer = null;
        for (MediaPlayerApi<I> player : playlistManager.mediaPlayers) {
            if (player.handlesItem(item)) {
                currentMediaPlayer = player;
                break;
            }
        }
        if (currentMediaPlayer == null) {
            setState(PlaybackState.ERROR);
            return;
        }
        seekPosition = position;
        startPaused = paused;
        currentMediaPlayer.setMediaStatusListener(this);
        setState(PlaybackState.PREPARING);
        currentMediaPlayer.playItem(item);
    }

    @Override
    public void play() {
        if (currentPlaybackState == PlaybackState.PREPARING) {
            startPaused = false;
        } else if (currentMediaPlayer == null || currentPlaybackState == PlaybackState.STOPPED
                || currentPlaybackState == PlaybackState.ERROR) {
            startItemPlayback(0, false);
        } else {
            startPlaying();
        }
    }

    private void startPlaying() {
        if (!currentMediaPlayer.getHandlesOwnAudioFocus()) {
            audioFocusProvider.requestFocus();
        }
        currentMediaPlayer.play();
        setState(PlaybackState.PLAYING);
    }

    @Override
    public void pause() {
        if (currentPlaybackState == PlaybackState.PREPARING) {
            startPaused = true;
        } else if (currentPlaybackState == PlaybackState.PLAYING) {
            currentMediaPlayer.pause();
            setState(PlaybackState.PAUSED);
        }
    }

    private void seek(long position) {
        if (currentPlaybackState == PlaybackState.PREPARING) {
            seekPosition = position;
            return;
        }
        if (currentPlaybackState != PlaybackState.SEEKING) {
            if (currentPlaybackState != PlaybackState.PLAYING && currentPlaybackState != PlaybackState.PAUSED) {
                return;
            }
            playAfterSeek = currentPlaybackState == PlaybackState.PLAYING;
            setState(PlaybackState.SEEKING);
        }
        currentMediaPlayer.seekTo(position);
    }

    private void stop() {
        if (currentMediaPlayer != null) {
            currentMediaPlayer.stop();
        }
        setState(PlaybackState.STOPPED);
        audioFocusProvider.abandonFocus();
        service.stopForeground(true);
        notificationManager().cancel(NOTIFICATION_ID);
        service.stopSelf();
    }

    private void setState(PlaybackState state) {
        currentPlaybackState = state;
        progressHandler.removeCallbacks(progressPoll);
        if (state == PlaybackState.PLAYING) {
            progressHandler.post(progressPoll);
        }
        playlistManager.onPlaybackStateChanged(state);
        updateMediaControls();
    }

    private void updateProgress() {
        if (currentMediaPlayer != null) {
            currentMediaProgress = new MediaProgress(currentMediaPlayer.getCurrentPosition(),
                    currentMediaPlayer.getBufferedPercent(), currentMediaPlayer.getDuration());
            playlistManager.onProgressUpdated(currentMediaProgress);
        }
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void updateMediaControls() {
        if (service == null || currentItemChange == null || currentPlaybackState == PlaybackState.STOPPED) {
            return;
        }
        I item = currentItemChange.currentItem;
        boolean playing = currentPlaybackState == PlaybackState.PLAYING || currentPlaybackState == PlaybackState.PREPARING
                || currentPlaybackState == PlaybackState.SEEKING && playAfterSeek;
        MediaSession session = mediaSessionProvider.get();
        mediaSessionProvider.update(item, imageProvider.getRemoteViewArtwork());
        mediaControlsProvider.update(session, playing, currentMediaProgress == null ? 0 : currentMediaProgress.position);
        Notification notification = notificationProvider.buildNotification(item, imageProvider.getLargeNotificationImage(),
                imageProvider.getNotificationIconRes(), playing, serviceClass);
        if (playing) {
            service.startForeground(NOTIFICATION_ID, notification);
        } else {
            service.stopForeground(false);
            notificationManager().notify(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onPrepared(MediaPlayerApi<I> mediaPlayer) {
        if (seekPosition > 0) {
            mediaPlayer.seekTo(seekPosition);
            seekPosition = 0;
        }
        if (startPaused) {
            setState(PlaybackState.PAUSED);
        } else {
            startPlaying();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayerApi<I> mediaPlayer, int percent) {
        updateProgress();
    }

    @Override
    public void onSeekComplete(MediaPlayerApi<I> mediaPlayer) {
        if (currentPlaybackState == PlaybackState.SEEKING) {
            setState(playAfterSeek ? PlaybackState.PLAYING : PlaybackState.PAUSED);
        }
        updateProgress();
    }

    @Override
    public boolean onError(MediaPlayerApi<I> mediaPlayer) {
        setState(PlaybackState.ERROR);
        return false;
    }
}
