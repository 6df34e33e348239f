package com.lorribex.khmermusicpro.ui.component.service;

import android.content.Context;
import android.os.CountDownTimer;

import b4.b_2;

import com.lorribex.khmermusicpro.ui.MyApp;

import g4.c_2;

import app.ui.items.MediaItem;

import java.util.ArrayList;

import oe.j_2;

import ui.player.PlaybackController;

import playlist.PlaybackQueue;

import timer.AppCountDownTimer;

public class MediaService extends k4.a_2<MediaItem, PlaybackQueue> {
    public static boolean running;

    @Override // k4.a_2
    public final c_2<MediaItem> d() {
        ArtworkLoader artworkLoader = new ArtworkLoader(getApplicationContext(), new ArtworkLoader.ArtworkListener() {
            public void onImageLoaded() {
                MediaService mediaService = MediaService.this;
                boolean isRunning = MediaService.running;
                // Every loaded image calls the refresh, then replaces the app-wide timer. The old
                // timer is cancelled first, so this path never leaves two timers running.
                mediaService.c().q();
                // Restart the app's countdown timer whenever new artwork arrives
                MyApp app = MyApp.Companion.getInstance();
                CountDownTimer timer = app.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                (app.countDownTimer = new AppCountDownTimer(app)).start();
            }
        });
        Context applicationContext = getApplicationContext();
        Class<?> cls = getClass();
        PlaybackQueue playlistManager = getPlaylistManager();
        // Both arguments are checked for null before anything is built from them.
        j_2.f(applicationContext, "context");
        j_2.f(playlistManager, "playlistManager");
        return new g4.a_2<>(applicationContext, cls, playlistManager, artworkLoader, new f4.a_2(applicationContext), new e4.a_2(applicationContext, cls), new d4.a_2(applicationContext), new b_2<>(applicationContext));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The queue belongs to the app and outlives this service. Whatever is added here must be
        // released and removed in onDestroy.
        getPlaylistManager().s.add(new PlaybackController(getApplicationContext()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // s is cast to an ArrayList of a4.a_2, so every element must be of that type or the loop
        // fails.
        for (a4.a_2 player : (ArrayList<a4.a_2>) getPlaylistManager().s) {
            player.a();
        }
        getPlaylistManager().s.clear();
    }

    /**
     * Every call returns the app's single queue, so state stays on it across service instances
     * unless it is removed.
     */
    public final PlaybackQueue getPlaylistManager() {
        return MyApp.Companion.getInstance().playlistManager;
    }
}
