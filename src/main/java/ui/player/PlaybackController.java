/*
 * Plays playlist items through an ExoMedia AudioPlayer, registering itself as that player's error,
 * prepared, completion, seek and buffer listener so the base-class handlers receive the events.
 * playItem picks a local download path or a stream URL, loads it and prepares it asynchronously;
 * onPrepared later sets prepared, which gates duration and position. Completion reads the saved
 * repeat setting, moves the app-wide playback queue and starts playback again. Most other calls
 * forward straight to the player's underlying implementation.
 */
package ui.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.PowerManager;

import app.ui.items.MediaItem;

import com.lorribex.khmermusicpro.ui.MyApp;

import java.util.Collection;

import data.PlayerData;

import app.AppHolder;

import playlist.PlaybackQueue;

import com.devbrackets.android.exomedia.AudioPlayer;
import com.devbrackets.android.exomedia.core.ListenerMux;

/**
 * Keeps prepared and buffered-percent state locally; duration and playback position read 0 until prepared.
 */
public final class PlaybackController extends BasePlaybackController {
    public AudioPlayer engine;

    public PlaybackController(Context context) {
        AudioPlayer player = new AudioPlayer(context.getApplicationContext());
        this.engine = player;
        ListenerMux listeners = player.listenerMux;
        listeners.errorListener = this;
        listeners.preparedListener = this;
        listeners.completionListener = this;
        listeners.seekCompletionListener = this;
        listeners.bufferUpdateListener = this;
        // A partial wake lock keeps the CPU running for playback with the screen off, and the
        // music stream type ties output to the media volume.
        player.audioPlayerImpl.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        this.engine.audioPlayerImpl.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final void pause() {
        this.engine.audioPlayerImpl.pause();
    }

    @Override
    public final void seekTo(long time) {
        // The long position in milliseconds is cast to int for the implementation, so values above
        // Integer.MAX_VALUE wrap.
        this.engine.audioPlayerImpl.seekTo((int) time);
    }

    @Override
    public final void reset() {
        // Stops playback, clears the source and any duration override, then resets the
        // implementation so a new item can be loaded.
        AudioPlayer player = this.engine;
        player.stopPlayback();
        player.audioPlayerImpl.setDataSource(null);
        // -1 means no override; getDuration treats any negative value as absent and asks the
        // implementation.
        player.overriddenDuration = -1L;
        player.audioPlayerImpl.reset();
    }

    @Override
    public final void setVolume(float left, float right) {
        this.engine.audioPlayerImpl.setVolume(left, right);
    }

    @Override
    public final boolean isPlaying() {
        return this.engine.audioPlayerImpl.isPlaying();
    }

    @Override
    public final void release() {
        this.engine.audioPlayerImpl.release();
    }

    @Override
    public final long getDuration() {
        if (this.prepared) {
            AudioPlayer player = this.engine;
            long duration = player.overriddenDuration;
            // A non-negative override wins; otherwise the implementation's own duration is
            // returned.
            return duration >= 0 ? duration : player.audioPlayerImpl.getDuration();
        }
        // Before onPrepared, 0 is returned without querying a player that has nothing loaded.
        return 0L;
    }

    @Override
    public final long getCurrentPosition() {
        if (this.prepared) {
            return this.engine.audioPlayerImpl.getCurrentPosition();
        }
        return 0L;
    }

    @Override
    public final int getBufferedPercent() {
        return this.bufferedPercent;
    }

    @Override
    public final void play() {
        this.engine.audioPlayerImpl.start();
    }

    @Override
    public final void stop() {
        this.engine.stopPlayback();
    }

    @Override
    public final boolean getHandlesOwnAudioFocus() {
        // Returning false leaves audio focus handling to the caller.
        return false;
    }

    @Override
    public final boolean handlesItem(MediaItem item) {
        // Claims every item, whatever its type or download state.
        return true;
    }

    @Override
    public final void playItem(MediaItem item) {
        String source;
        // Any exception is reported to the status listener, leaving prepared false and bufferedPercent 0.
        try {
            // Cleared before loading so duration, position and buffered percent all report 0 until
            // the new source prepares.
            this.prepared = false;
            this.bufferedPercent = 0;
            AudioPlayer player = this.engine;
            // Downloaded items play from the app's download path for the model id; all others
            // stream from their URL.
            if (item.getDownloaded()) {
                if (item.getDownloaded()) {
                    source = AppHolder.instance.getDownloadPath(item.model.getId());
                } else {
                    source = null;
                }
            } else {
                source = item.getStreamUrl();
            }
            Uri uri = Uri.parse(source);
            player.audioPlayerImpl.setDataSource(uri);
            player.overriddenDuration = -1L;
            // Preparation is asynchronous: onPrepared arrives later through the listener
            // registered in the constructor.
            this.engine.audioPlayerImpl.prepareAsync();
            // The view-count broadcast goes out as soon as the load is requested, before
            // preparation finishes.
            AppHolder.instance.sendViewCountBroadcast(item);
        } catch (Exception e) {
            onError(e);
        }
    }

    /** The end of a song: what follows is what the saved repeat setting says. */
    @Override
    public final void onCompletion() {
        applyRepeatMode();
    }

    /**
     * Repeat setting 1 re-selects the current position. Setting 2 jumps to index 0 when the
     * current index is the last playlist entry, otherwise calls next(). Any other value calls next().
     * Each path then calls play if a helper exists.
     */
    public final void applyRepeatMode() {
        int repeatMode;
        MyApp app = AppHolder.instance;
        // Read fresh on each completion, so a changed setting applies from the next song; 0, the
        // plain advance, when never saved.
        repeatMode = app.getApplicationContext().getSharedPreferences("KMSP_SETTING_APPS", Context.MODE_PRIVATE).getInt("repeat", 0);
        Integer currentPosition = null;
        PlaybackQueue manager = app.getPlaylistManager();
        if (manager != null) {
            // Captured before the queue moves; stays null when there is no playback queue.
            currentPosition = manager.getCurrentPosition();
        }
        if (repeatMode == 1) {
            PlaybackQueue target = app.getPlaylistManager();
            if (target != null) {
                // Writes back the position read above, then play(0, false) runs on the same queue.
                target.setCurrentPosition(currentPosition);
            }
            PlaybackQueue player = app.getPlaylistManager();
            if (player != null) {
                player.play(0, false);
                return;
            }
            return;
        } else if (repeatMode == 2) {
            Collection vmMedias = PlayerData.getVmMedias();
            // Example: with 5 entries size is 4, so at index 4 the queue wraps to 0 and at index 2
            // it calls next(); an empty list gives -1, which no index matches.
            int size = vmMedias.size() - 1;
            PlaybackQueue target = app.getPlaylistManager();
            // True only when a queue exists and its current index equals the last entry.
            if ((target == null || target.getCurrentPosition() != size) ? false : true) {
                if (target != null) {
                    target.setCurrentPosition(0);
                }
                PlaybackQueue player = app.getPlaylistManager();
                if (player != null) {
                    player.play(0, false);
                    return;
                }
                return;
            }
            if (target != null) {
                target.next();
            }
            PlaybackQueue player = app.getPlaylistManager();
            if (player != null) {
                player.play(0, false);
                return;
            }
            return;
        } else {
            PlaybackQueue target = app.getPlaylistManager();
            if (target != null) {
                target.next();
            }
            PlaybackQueue player = app.getPlaylistManager();
            if (player != null) {
                player.play(0, false);
                return;
            }
            return;
        }
    }
}
