// Stand-in for PlaylistCore 2.x's BasePlaylistManager, which no registry serves here: the current
// position in a playlist, the media players, the listeners, and the intents that drive the playlist
// service. Members the library keeps protected are public here because the app's screens read them.
package com.devbrackets.android.playlistcore.manager;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.components.playlisthandler.PlaylistHandler;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.data.PlaylistItemChange;
import com.devbrackets.android.playlistcore.data.RemoteActions;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps a playlist position that getCurrentItem checks against getItemCount; for example, with 3
 * items at position 2, next moves to 3 and gives null, and previous from -1 moves to 0. Each
 * playlist, state or progress event goes to the listeners still reachable through their weak
 * references, under that list's fair lock, and always returns false. play starts the service
 * directly, and the other controls send prebuilt immutable pending intents, where a cancelled
 * intent is only logged. getCurrentItemChange gives null until the service sets playlistHandler.
 */
public abstract class BasePlaylistManager<I extends PlaylistItem> implements PlaylistListener<I>, ProgressListener {
    public final Application application;
    public final Class<?> mediaServiceClass;
    public final List<MediaPlayerApi<I>> mediaPlayers = new ArrayList<>();
    public final List<WeakReference<PlaylistListener<I>>> playlistListeners = new ArrayList<>();
    public final List<WeakReference<ProgressListener>> progressListeners = new ArrayList<>();
    public final ReentrantLock playlistListenersLock = new ReentrantLock(true);
    public final ReentrantLock progressListenersLock = new ReentrantLock(true);
    /** Set by the playlist service while it runs. */
    public PlaylistHandler<I> playlistHandler;
    public final Intent seekEndedIntent;
    public final PendingIntent playPausePendingIntent;
    public final PendingIntent nextPendingIntent;
    public final PendingIntent previousPendingIntent;
    public final PendingIntent seekStartedPendingIntent;
    private int currentPosition = -1;

    public BasePlaylistManager(Application application, Class<?> mediaServiceClass) {
        this.application = application;
        this.mediaServiceClass = mediaServiceClass;
        seekEndedIntent = new Intent(application, mediaServiceClass).setAction(RemoteActions.ACTION_SEEK_ENDED);
        playPausePendingIntent = servicePendingIntent(RemoteActions.ACTION_PLAY_PAUSE);
        nextPendingIntent = servicePendingIntent(RemoteActions.ACTION_NEXT);
        previousPendingIntent = servicePendingIntent(RemoteActions.ACTION_PREVIOUS);
        seekStartedPendingIntent = servicePendingIntent(RemoteActions.ACTION_SEEK_STARTED);
    }

    private PendingIntent servicePendingIntent(String action) {
        Intent intent = new Intent(application, mediaServiceClass).setAction(action);
        return PendingIntent.getService(application, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public abstract int getItemCount();

    public abstract I getItem(int position);

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /** The item at the current position, or null when the position is outside the playlist. */
    public I getCurrentItem() {
        return currentPosition >= 0 && currentPosition < getItemCount() ? getItem(currentPosition) : null;
    }

    public PlaylistItemChange<I> getCurrentItemChange() {
        return playlistHandler == null ? null : playlistHandler.currentItemChange;
    }

    /** Moves one on; past the last item the position is the item count and nothing is current. */
    public I next() {
        currentPosition = Math.min(currentPosition + 1, getItemCount());
        return getCurrentItem();
    }

    public I previous() {
        currentPosition = Math.max(0, currentPosition - 1);
        return getCurrentItem();
    }

    /** Starts the playlist service on the current item (it stops when there is none). */
    public void play(long seekPosition, boolean startPaused) {
        Intent intent = new Intent(application, mediaServiceClass).setAction(RemoteActions.ACTION_START_SERVICE);
        intent.putExtra(RemoteActions.ACTION_EXTRA_SEEK_POSITION, seekPosition);
        intent.putExtra(RemoteActions.ACTION_EXTRA_START_PAUSED, startPaused);
        application.startService(intent);
    }

    public void invokePausePlay() {
        sendPendingIntent(playPausePendingIntent);
    }

    public void invokeNext() {
        sendPendingIntent(nextPendingIntent);
    }

    public void invokePrevious() {
        sendPendingIntent(previousPendingIntent);
    }

    public void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.d("PlaylistManager", "Error sending the pending intent", e);
        }
    }

    @Override
    public boolean onPlaylistItemChanged(I currentItem, boolean hasNext, boolean hasPrevious) {
        playlistListenersLock.lock();
        try {
            for (WeakReference<PlaylistListener<I>> ref : playlistListeners) {
                PlaylistListener<I> listener = ref.get();
                if (listener != null) {
                    listener.onPlaylistItemChanged(currentItem, hasNext, hasPrevious);
                }
            }
        } finally {
            playlistListenersLock.unlock();
        }
        return false;
    }

    @Override
    public boolean onPlaybackStateChanged(PlaybackState playbackState) {
        playlistListenersLock.lock();
        try {
            for (WeakReference<PlaylistListener<I>> ref : playlistListeners) {
                PlaylistListener<I> listener = ref.get();
                if (listener != null) {
                    listener.onPlaybackStateChanged(playbackState);
                }
            }
        } finally {
            playlistListenersLock.unlock();
        }
        return false;
    }

    @Override
    public boolean onProgressUpdated(MediaProgress mediaProgress) {
        progressListenersLock.lock();
        try {
            for (WeakReference<ProgressListener> ref : progressListeners) {
                ProgressListener listener = ref.get();
                if (listener != null) {
                    listener.onProgressUpdated(mediaProgress);
                }
            }
        } finally {
            progressListenersLock.unlock();
        }
        return false;
    }
}
