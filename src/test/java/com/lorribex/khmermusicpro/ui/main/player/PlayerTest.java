/*
 * Drives playback through MyApp.startPlayback and a Robolectric-built MediaService, with three
 * songs whose stream URLs are registered with ShadowMediaPlayer as twenty-minute media.
 * Robolectric does not pass startService calls on to a service, so deliver takes each
 * started-service intent from the application shadow and hands it to startCommand, idling the main
 * looper after each one. pass advances the clock and then delivers. Tests open PlayerActivity,
 * click its controls and read the current item, the player state and the KMSP_SETTING_APPS
 * preferences. start must run before openPlayer, click or pass, because service is null until
 * then.
 */
package com.lorribex.khmermusicpro.ui.main.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.MediaModel;
import com.lorribex.khmermusicpro.ui.MyApp;
import com.lorribex.khmermusicpro.ui.component.service.MediaService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.ui.items.MediaItem;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import data.PlayerData;
import javax.inject.Provider;
import ui.player.PlaybackController;

/** Playback from a song list through MediaService, and the player screen's controls. Songs last 20 minutes. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Used both as each song's duration and as the time pass advances, so one pass plays exactly
     * one song to its end.
     */
    private static final Duration SONG = Duration.ofMinutes(20);
    private MyApp app;
    /**
     * Holds the items in playlist order; the asserts compare by identity against these objects.
     */
    private final List<MediaItem> songs = new ArrayList<>();
    private ServiceController<MediaService> service;

    @Before
    public void setUp() {
        app = (MyApp) RuntimeEnvironment.getApplication();
        for (String id : new String[] {"a", "b", "c"}) {
            MediaModel model = new MediaModel();
            model.setId(id);
            model.setTitle("Song " + id);
            model.setSinger_name("Singer " + id);
            model.setUrl(id);
            MediaItem item = new MediaItem(model);
            // An unregistered data source can't be prepared by ShadowMediaPlayer; the 0 is the
            // preparation delay, so each song is ready at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(item.getStreamUrl())),
                    new ShadowMediaPlayer.MediaInfo((int) SONG.toMillis(), 0));
            songs.add(item);
        }
        // The injector is installed only when the app has none, so one the app already built is
        // left alone.
        if (app.injector == null) {
            // Until the app's injector graph is in, the player screen is injected with nothing.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = Collections.singletonMap(PlayerActivity.class,
                    () -> (AndroidInjector.Factory<Object>) instance -> target -> { });
            app.injector = DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
        }
    }

    /** Taps song index of the list (the rows' play path), then lets the service take what it is sent. */
    private void start(int index) {
        app.startPlayback(songs, index);
        // The service is created after startPlayback, so the intents the app already sent wait in
        // the shadow until deliver hands them over in order.
        service = Robolectric.buildService(MediaService.class).create();
        deliver();
    }

    /** Hands the service the intents the app sent it (startService and pending intents) and runs the main looper. */
    private void deliver() {
        shadowOf(Looper.getMainLooper()).idle();
        // Loops until no started-service intent is left, since handling one intent may queue
        // another.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            service.withIntent(intent).startCommand(0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        deliver();
    }

    private PlayerActivity openPlayer() {
        return Robolectric.buildActivity(PlayerActivity.class).setup().get();
    }

    private void click(PlayerActivity activity, int id) {
        activity.findViewById(id).performClick();
        deliver();
    }

    private MediaItem playing() {
        return app.getPlaylistManager().getCurrentItemChange().currentItem;
    }

    private PlaybackController player() {
        // The first media player registered with the playlist manager is the one the asserts
        // inspect.
        return (PlaybackController) app.getPlaylistManager().mediaPlayers.get(0);
    }

    private SharedPreferences settings() {
        return app.getSharedPreferences("KMSP_SETTING_APPS", Context.MODE_PRIVATE);
    }

    @Test
    public void startPlaybackPlaysTheTappedSongInMediaServiceAndCountsOneViewPerSong() {
        start(1);

        assertSame(songs.get(1), playing());
        assertTrue(player().isPlaying());
        assertEquals(PlaybackState.PLAYING, app.getPlaylistManager().playlistHandler.currentPlaybackState);
        // Starting at b, one song length ends b and starts c, so two view-count broadcasts are
        // sent: one for b and one for c.
        pass(SONG);
        assertSame(songs.get(2), playing());
        assertEquals(2, shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.lorribex.khmermusicpro.updateViewCount".equals(i.getAction())).count());
    }

    @Test
    public void aDownloadedSongPlaysFromItsFile() throws IOException {
        File file = new File(app.getDownloadPath("a"));
        file.getParentFile().mkdirs();
        file.createNewFile();
        // The stream URL of song a is made to throw, so a playing player shows that the downloaded
        // file path registered below was used.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(songs.get(0).getStreamUrl())), new IOException("streamed"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(file.getPath())),
                new ShadowMediaPlayer.MediaInfo((int) SONG.toMillis(), 0));
        start(0);

        assertTrue(player().isPlaying());
    }

    @Test
    public void nextAndPreviousGoRoundTheQueueAndTheScreenShowsTitleAndSinger() {
        start(2);
        PlayerActivity activity = openPlayer();
        assertEquals("Song c", ((TextView) activity.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("Singer c", ((TextView) activity.findViewById(R.id.subtitle_text_view)).getText().toString());

        // Next from the last song wraps to the first (c to a); previous then goes back to c, and
        // again to b.
        click(activity, R.id.audio_player_next);
        assertSame(songs.get(0), playing());
        assertEquals("Song a", ((TextView) activity.findViewById(R.id.title_text_view)).getText().toString());
        click(activity, R.id.audio_player_previous);
        assertSame(songs.get(2), playing());
        click(activity, R.id.audio_player_previous);
        assertSame(songs.get(1), playing());
        assertTrue(player().isPlaying());
    }

    @Test
    public void playPauseAndTheSeekBarActOnThePlayer() {
        start(0);
        PlayerActivity activity = openPlayer();

        click(activity, R.id.audio_player_play_pause);
        assertFalse(player().isPlaying());
        SeekBar bar = activity.findViewById(R.id.audio_player_seek);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // Start, change and stop tracking follow the order of a user's drag to 60 000 ms; deliver
        // then passes on any intent the drag sent before the position is read.
        listener.onStartTrackingTouch(bar);
        listener.onProgressChanged(bar, 60_000, true);
        listener.onStopTrackingTouch(bar);
        deliver();
        assertEquals(60_000, player().getCurrentPosition());
        click(activity, R.id.audio_player_play_pause);
        assertTrue(player().isPlaying());
    }

    @Test
    public void shuffleIsSavedPutsThePlayingSongFirstAndOffRestoresTheOrder() {
        start(1);
        PlayerActivity activity = openPlayer();

        // Shuffling keeps the same three songs but moves the playing one, b, to the front, and b
        // stays current.
        click(activity, R.id.shuffle_button);
        assertTrue(settings().getBoolean("shuffle", false));
        assertTrue(MediaService.isShuffleEnable);
        assertSame(songs.get(1), PlayerData.getVmMedias().get(0));
        assertEquals(new HashSet<>(songs), new HashSet<>(PlayerData.getVmMedias()));
        assertSame(songs.get(1), app.getPlaylistManager().getCurrentItem());

        // Turning shuffle off restores the order a, b, c and leaves b current and playing.
        click(activity, R.id.shuffle_button);
        assertFalse(settings().getBoolean("shuffle", true));
        assertEquals(songs, PlayerData.getVmMedias());
        assertSame(songs.get(1), app.getPlaylistManager().getCurrentItem());
        assertTrue(player().isPlaying());
    }

    @Test
    public void theRepeatButtonCyclesTheSavedModeThatDecidesWhatFollowsASong() {
        start(2);
        PlayerActivity activity = openPlayer();

        // From the first press the mode goes 2 (repeat all), then 1 (repeat one), then 0 (none).
        // Started on c, the last song: all gives a, one gives a again, none gives b.
        click(activity, R.id.repeat_button);
        assertEquals(2, settings().getInt("repeat", -1));
        pass(SONG);
        assertSame("repeat all: the first after the last", songs.get(0), playing());
        click(activity, R.id.repeat_button);
        assertEquals(1, settings().getInt("repeat", -1));
        pass(SONG);
        assertSame("repeat one: the same song", songs.get(0), playing());
        assertTrue(player().isPlaying());
        click(activity, R.id.repeat_button);
        assertEquals(0, settings().getInt("repeat", -1));
        pass(SONG);
        assertSame("repeat none: the next one", songs.get(1), playing());
        // With repeat off, b ends into c, and c, the last song, ends the queue, so the service
        // stops itself.
        pass(SONG);
        pass(SONG);
        assertTrue("and after the last, playback stops", shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void theSleepTimerPausesPlaybackWhenItRunsOut() {
        start(0);
        PlayerActivity activity = openPlayer();

        click(activity, R.id.timerButton);
        // Accepts the timer dialog as it opens; the checks at 14 and 16 minutes bracket the moment
        // it runs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.setTimerButton).performClick();
        pass(Duration.ofMinutes(14));
        assertTrue(player().isPlaying());
        pass(Duration.ofMinutes(2));
        assertFalse(player().isPlaying());
        assertEquals(PlaybackState.PAUSED, app.getPlaylistManager().playlistHandler.currentPlaybackState);
    }
}
