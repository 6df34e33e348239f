// Stand-in for ExoPlayer 2.x's AnalyticsListener (com.google.android.exoplayer2), which no registry serves
// here: the player's analytics events, each with the EventTime it happened at. Only the members that
// app.player.PlayerController (ExoMedia's ListenerMux copy) implements and forwards; nothing here sends them.
package com.google.android.exoplayer2.analytics;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaSourceEventListener.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

public interface AnalyticsListener {
    /**
     * EventTime has no fields and no constructor parameters in this stub, unlike ExoPlayer, where
     * each EventTime carries the event's elapsed-realtime clock value, the timeline, window index,
     * media period and playback positions, so code here cannot read when or where an event
     * happened.
     */
    final class EventTime {
    }

    void onTimelineChanged(EventTime eventTime, int reason);

    void onMetadata(EventTime eventTime, Metadata metadata);

    void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onPositionDiscontinuity(EventTime eventTime, int reason);

    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error,
            boolean wasCanceled);

    void onSeekStarted(EventTime eventTime);

    void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters);

    void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled);

    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

    void onSeekProcessed(EventTime eventTime);

    void onMediaPeriodCreated(EventTime eventTime);

    void onAudioSessionId(EventTime eventTime, int audioSessionId);

    void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData);

    void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs);

    void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData);

    void onPlayerError(EventTime eventTime, ExoPlaybackException error);

    void onMediaPeriodReleased(EventTime eventTime);

    void onReadingStarted(EventTime eventTime);

    void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees,
            float pixelWidthHeightRatio);

    void onDrmSessionManagerError(EventTime eventTime, Exception error);

    void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format);

    void onRenderedFirstFrame(EventTime eventTime, Surface surface);

    void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onDrmKeysLoaded(EventTime eventTime);

    void onDrmKeysRestored(EventTime eventTime);

    void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onDrmKeysRemoved(EventTime eventTime);

    void onDrmSessionAcquired(EventTime eventTime);
}
