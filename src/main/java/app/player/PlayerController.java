/*
 * Sits between the media engines and the app's listeners. It receives both the platform
 * MediaPlayer callbacks and the engine's callbacks, and forwards each to its listener field, doing
 * nothing for that event when the field is null. When preparation and end of playback arrive as
 * engine state changes, they are posted to the handler as ReadyTask and CompletionTask;
 * MediaPlayer completion calls the listener directly. On the engine path, the prepared and
 * completed flags limit each notification to one until the flag is cleared outside this class.
 * Engine errors pause and stop the host's player before reportError notifies the status listener,
 * and analytics events are passed through one for one.
 */
package app.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Surface;

import app.ui.items.MediaItem;

import com.devbrackets.android.exomedia.AudioPlayer;
import com.devbrackets.android.exomedia.core.exception.NativeMediaPlaybackException;
import com.devbrackets.android.exomedia.core.exoplayer.ExoMediaPlayer;
import com.devbrackets.android.exomedia.core.listener.ExoPlayerListener;
import com.devbrackets.android.exomedia.core.listener.MetadataListener;
import com.devbrackets.android.exomedia.core.video.ClearableSurface;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.playlistcore.listener.MediaStatusListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Objects;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import ui.player.BasePlaybackController;
import ui.player.PlaybackController;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;

/** Dispatches the callbacks of the MediaPlayer and of the player engine to the registered listeners. */
public final class PlayerController implements ExoPlayerListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
        OnBufferUpdateListener, MetadataListener, AnalyticsListener {

    /** The callbacks' host. */
    public abstract static class PlayerHost {
        /** The player whose events these are. */
        public AudioPlayer player;
    }

    /**
     * Callers that go through the host read its player; a host without one fails with
     * NullPointerException.
     */
    public PlayerHost host;
    /**
     * A null listener field makes the matching event a no-op. When used, preparedListener and
     * errorListener are cast to BasePlaybackController and completionListener to
     * PlaybackController, so other implementations throw ClassCastException.
     */
    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    public OnErrorListener errorListener;
    public OnSeekCompletionListener seekListener;
    /**
     * bufferingListener, metadataListener, seekListener and analyticsListener are called only
     * through their interfaces, so any implementation works.
     */
    public OnBufferUpdateListener bufferingListener;
    public MetadataListener metadataListener;
    public AnalyticsListener analyticsListener;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this controller,
     * so posted ReadyTask and CompletionTask run on that thread. Constructing on a thread without
     * a Looper throws.
     */
    public Handler handler = new Handler();

    /**
     * Held weakly so this controller does not keep the view alive. It starts empty and is emptied
     * again after one use in onStateChanged.
     */
    public WeakReference<ClearableSurface> viewRef = new WeakReference<>(null);
    /**
     * prepared keeps the engine's state 3 from posting ReadyTask more than once. completed does
     * the same for state 4 and CompletionTask. resetPending asks for a single surface clear on the
     * next state 1.
     */
    public boolean prepared = false;
    public boolean completed = false;
    public boolean resetPending = false;

    /**
     * The host is not checked here; callbacks that reach host.player throw NullPointerException if
     * the host or its player is missing.
     */
    public PlayerController(PlayerHost host) {
        this.host = host;
    }

    @Override
    public final void onError(ExoMediaPlayer player, Exception error) {
        // Pauses and stops through the host's player before notifying, so playback is already
        // halted when the error listener runs.
        host.player.audioPlayerImpl.pause();
        host.player.stopPlayback();
        // Only the engine's own prepared flag is cleared. This controller's prepared stays true,
        // so a later state 3 posts no ReadyTask unless the flag is cleared elsewhere.
        if (player != null) {
            player.prepared = false;
        }
        // The exception itself is not forwarded; the status listener learns only that an error
        // occurred.
        reportError();
    }

    @Override
    public final void onStateChanged(boolean playWhenReady, int state) {
        // State 4 pauses the host's player on every delivery, but the completion check below runs
        // only while completed is false.
        if (state == 4) {
            this.host.player.audioPlayerImpl.pause();
            if (!this.completed) {
                PlayerHost notifier = this.host;
                long position = notifier.player.audioPlayerImpl.getCurrentPosition();
                AudioPlayer owner = notifier.player;
                // A negative overriddenDuration means none is set, so, for example, -1 falls back
                // to the engine's getDuration().
                long duration = owner.overriddenDuration;
                if (duration < 0L) {
                    duration = owner.audioPlayerImpl.getDuration();
                }
                // A position less than 1 second from the end counts as played to the end
                if (position > 0L && duration > 0L && position + 1000L >= duration) {
                    // Example: position 59200 with duration 60000 gives 60200 >= 60000, so
                    // completion fires; position 58500 gives 59500 and does not. A position or
                    // duration of 0 or less never counts as complete.
                    this.completed = true;
                    // Posted rather than run inline, so the completion listener runs on the
                    // handler's thread after this callback returns. completed is set first, so
                    // repeated state 4 deliveries before the task runs post nothing more.
                    this.handler.post(new CompletionTask(this));
                }
            }
        } else if (state == 3 && !prepared) {
            // Set before posting, so a second state 3 delivery before ReadyTask runs is ignored.
            prepared = true;
            this.handler.post(new ReadyTask(this));
        }
        if (state == 3 && playWhenReady) {
            Objects.requireNonNull(this.host);
        }
        // resetPending is consumed by the first state 1 even if the view has already been
        // collected and nothing is cleared.
        if (state == 1 && resetPending) {
            resetPending = false;
            ClearableSurface view = viewRef.get();
            if (view != null) {
                // The reference is dropped right after clearing, so the same view is not cleared
                // twice.
                view.clearSurface();
                viewRef = new WeakReference<>(null);
            }
        }
    }

    @Override
    public final void onVideoSizeChanged() {
        Objects.requireNonNull(host);
    }

    /** Notifies the error listener; always returns false. */
    public final boolean reportError() {
        // A non-null errorListener must be a BasePlaybackController, and its status listener
        // receives that controller rather than any error details.
        OnErrorListener listener = errorListener;
        if (listener != null) {
            BasePlaybackController controller = (BasePlaybackController) listener;
            MediaStatusListener<MediaItem> statusListener = controller.listener;
            if (statusListener != null) {
                statusListener.onError(controller);
            }
        }
        return false;
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        MetadataListener listener = metadataListener;
        if (listener != null) listener.onMetadata(metadata);
    }

    @Override
    public final void onBufferingUpdate(int percent) {
        // Both buffering overloads come through here, so the MediaPlayer path also performs this
        // host null check.
        Objects.requireNonNull(host);
        OnBufferUpdateListener listener = bufferingListener;
        if (listener != null) listener.onBufferingUpdate(percent);
    }

    @Override
    public final void onSeekComplete() {
        Objects.requireNonNull(host);
        OnSeekCompletionListener listener = seekListener;
        if (listener != null) listener.onSeekComplete();
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        // The MediaPlayer instance is dropped; listeners get only the percentage.
        onBufferingUpdate(percent);
    }

    /**
     * Unlike state 4 in onStateChanged, this calls the listener directly without posting and without touching
     * completed. The listener must be a PlaybackController.
     */
    @Override
    public final void onCompletion(MediaPlayer player) {
        // Nothing is posted to the handler, so the listener runs on whichever thread delivers this
        // callback.
        OnCompletionListener listener = completionListener;
        if (listener != null) ((PlaybackController) listener).applyRepeatMode();
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        new NativeMediaPlaybackException(what, extra);
        // The what and extra codes are not passed on; the listener learns only that an error
        // occurred.
        reportError();
        // Returning false tells MediaPlayer the error was not handled, and by the platform
        // contract it then also calls onCompletion.
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // Unlike state 3 in onStateChanged, this posts ReadyTask even when prepared is already
        // true.
        prepared = true;
        handler.post(new ReadyTask(this));
    }

    /**
     * Same listener as the engine's onSeekComplete(), but this path skips the host check.
     */
    @Override
    public final void onSeekComplete(MediaPlayer player) {
        OnSeekCompletionListener listener = seekListener;
        if (listener != null) listener.onSeekComplete();
    }

    // The callbacks below are all forwarded to the analytics listener
    @Override public final void onTimelineChanged(AnalyticsListener.EventTime event, int value) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onTimelineChanged(event, value); }
    /**
     * Each forwarder reads analyticsListener once into a local, so the null check and the call use
     * the same reference even if the field is reassigned in between.
     */
    @Override public final void onMetadata(AnalyticsListener.EventTime event, Metadata metadata) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onMetadata(event, metadata); }
    @Override public final void onLoadStarted(AnalyticsListener.EventTime event, MediaSourceEventListener.LoadEventInfo info, MediaSourceEventListener.MediaLoadData data) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onLoadStarted(event, info, data); }
    @Override public final void onPositionDiscontinuity(AnalyticsListener.EventTime event, int value) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onPositionDiscontinuity(event, value); }
    @Override public final void onLoadError(AnalyticsListener.EventTime event, MediaSourceEventListener.LoadEventInfo info, MediaSourceEventListener.MediaLoadData data, IOException error, boolean flag) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onLoadError(event, info, data, error, flag); }
    @Override public final void onSeekStarted(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onSeekStarted(event); }
    @Override public final void onPlaybackParametersChanged(AnalyticsListener.EventTime event, PlaybackParameters value) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onPlaybackParametersChanged(event, value); }
    @Override public final void onTracksChanged(AnalyticsListener.EventTime event, TrackGroupArray groups, TrackSelectionArray selections) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onTracksChanged(event, groups, selections); }
    @Override public final void onRepeatModeChanged(AnalyticsListener.EventTime event, int value) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onRepeatModeChanged(event, value); }
    @Override public final void onDroppedVideoFrames(AnalyticsListener.EventTime event, int value, long time) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDroppedVideoFrames(event, value, time); }
    @Override public final void onPlayerStateChanged(AnalyticsListener.EventTime event, boolean flag, int value) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onPlayerStateChanged(event, flag, value); }
    @Override public final void onDecoderEnabled(AnalyticsListener.EventTime event, int value, DecoderCounters counters) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDecoderEnabled(event, value, counters); }
    @Override public final void onAudioUnderrun(AnalyticsListener.EventTime event, int value, long first, long second) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onAudioUnderrun(event, value, first, second); }
    @Override public final void onShuffleModeChanged(AnalyticsListener.EventTime event, boolean flag) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onShuffleModeChanged(event, flag); }
    @Override public final void onBandwidthEstimate(AnalyticsListener.EventTime event, int value, long first, long second) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onBandwidthEstimate(event, value, first, second); }
    @Override public final void onSeekProcessed(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onSeekProcessed(event); }
    @Override public final void onMediaPeriodCreated(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onMediaPeriodCreated(event); }
    @Override public final void onAudioSessionId(AnalyticsListener.EventTime event, int value) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onAudioSessionId(event, value); }
    @Override public final void onDownstreamFormatChanged(AnalyticsListener.EventTime event, MediaSourceEventListener.MediaLoadData data) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDownstreamFormatChanged(event, data); }
    @Override public final void onDecoderInitialized(AnalyticsListener.EventTime event, int value, String text, long time) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDecoderInitialized(event, value, text, time); }
    @Override public final void onUpstreamDiscarded(AnalyticsListener.EventTime event, MediaSourceEventListener.MediaLoadData data) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onUpstreamDiscarded(event, data); }
    @Override public final void onPlayerError(AnalyticsListener.EventTime event, ExoPlaybackException value) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onPlayerError(event, value); }
    @Override public final void onMediaPeriodReleased(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onMediaPeriodReleased(event); }
    @Override public final void onReadingStarted(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onReadingStarted(event); }
    @Override public final void onVideoSizeChanged(AnalyticsListener.EventTime event, int first, int second, int third, float scale) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onVideoSizeChanged(event, first, second, third, scale); }
    @Override public final void onDrmSessionManagerError(AnalyticsListener.EventTime event, Exception error) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDrmSessionManagerError(event, error); }
    @Override public final void onDecoderInputFormatChanged(AnalyticsListener.EventTime event, int value, Format item) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDecoderInputFormatChanged(event, value, item); }
    @Override public final void onRenderedFirstFrame(AnalyticsListener.EventTime event, Surface surface) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onRenderedFirstFrame(event, surface); }
    @Override public final void onDecoderDisabled(AnalyticsListener.EventTime event, int value, DecoderCounters counters) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDecoderDisabled(event, value, counters); }
    @Override public final void onLoadCompleted(AnalyticsListener.EventTime event, MediaSourceEventListener.LoadEventInfo info, MediaSourceEventListener.MediaLoadData data) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onLoadCompleted(event, info, data); }
    @Override public final void onDrmKeysLoaded(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDrmKeysLoaded(event); }
    @Override public final void onDrmKeysRestored(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDrmKeysRestored(event); }
    @Override public final void onLoadCanceled(AnalyticsListener.EventTime event, MediaSourceEventListener.LoadEventInfo info, MediaSourceEventListener.MediaLoadData data) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onLoadCanceled(event, info, data); }
    @Override public final void onDrmKeysRemoved(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDrmKeysRemoved(event); }
    @Override public final void onDrmSessionAcquired(AnalyticsListener.EventTime event) { AnalyticsListener listener = analyticsListener; if (listener == null) return; listener.onDrmSessionAcquired(event); }
}
