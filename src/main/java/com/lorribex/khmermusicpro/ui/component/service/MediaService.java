/*
 * Runs playback as a PlaylistCore playlist service whose queue lives in the app-wide AppHolder
 * instance, not in the service itself. On create it registers a PlaybackController as a media
 * player, and on destroy it releases and removes every player. The playlist handler it builds uses
 * ArtworkLoader for images plus default notification, media session, media controls and audio
 * focus providers. Each loaded image refreshes the media controls and restarts the app's countdown
 * timer.
 */
package com.lorribex.khmermusicpro.ui.component.service;

import android.content.Context;
import android.os.CountDownTimer;

import com.devbrackets.android.playlistcore.components.audiofocus.DefaultAudioFocusProvider;

import com.lorribex.khmermusicpro.ui.MyApp;
import app.AppHolder;

import com.devbrackets.android.playlistcore.components.playlisthandler.PlaylistHandler;

import app.ui.items.MediaItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ui.player.PlaybackController;

import playlist.PlaybackQueue;

import timer.AppCountDownTimer;

public class MediaService extends com.devbrackets.android.playlistcore.service.BasePlaylistService<MediaItem, PlaybackQueue> {
    public static boolean running;
    /** Shuffle is on (the player screen keeps it as the saved "shuffle" setting says). */
    public static boolean isShuffleEnable;

    @Override // BasePlaylistService
    public final PlaylistHandler<MediaItem> newPlaylistHandler() {
        ArtworkLoader artworkLoader = new ArtworkLoader(getApplicationContext(), new ArtworkLoader.ArtworkListener() {
            public void onImageLoaded() {
                MediaService mediaService = MediaService.this;
                // Refreshes the notification and session controls so the bitmap that just arrived
                // is shown.
                mediaService.getPlaylistHandler().updateMediaControls();
                // Restart the app's countdown timer whenever new artwork arrives
                MyApp app = AppHolder.instance;
                CountDownTimer timer = app.countDownTimer;
                // The previous timer is cancelled before it is replaced, so it does not keep
                // counting alongside the new one.
                if (timer != null) {
                    timer.cancel();
                }
                (app.countDownTimer = new AppCountDownTimer(app)).start();
            }
        });
        Context applicationContext = getApplicationContext();
        Class<?> cls = getClass();
        PlaybackQueue playlistManager = getPlaylistManager();
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        Intrinsics.checkNotNullParameter(playlistManager, "playlistManager");
        return new com.devbrackets.android.playlistcore.components.playlisthandler.DefaultPlaylistHandler<>(applicationContext, cls, playlistManager, artworkLoader, new com.devbrackets.android.playlistcore.components.notification.DefaultPlaylistNotificationProvider(applicationContext), new com.devbrackets.android.playlistcore.components.mediasession.DefaultMediaSessionProvider(applicationContext, cls), new com.devbrackets.android.playlistcore.components.mediacontrols.DefaultMediaControlsProvider(applicationContext), new DefaultAudioFocusProvider<>(applicationContext));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The controller is added to the shared manager's list, so it stays there after this
        // service ends unless onDestroy removes it.
        getPlaylistManager().mediaPlayers.add(new PlaybackController(getApplicationContext()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // mediaPlayers is cast to an ArrayList of MediaPlayerApi, so every element must be of that type or the loop
        // fails.
        for (com.devbrackets.android.playlistcore.api.MediaPlayerApi<MediaItem> player : (ArrayList<com.devbrackets.android.playlistcore.api.MediaPlayerApi<MediaItem>>) getPlaylistManager().mediaPlayers) {
            player.release();
        }
        // Clearing after release keeps released players out of the shared manager, and the next
        // onCreate adds a fresh controller.
        getPlaylistManager().mediaPlayers.clear();
    }

    public final PlaybackQueue getPlaylistManager() {
        // Every call reads the manager from AppHolder.instance, so that instance must be set
        // before the service is created.
        return AppHolder.instance.getPlaylistManager();
    }
}
