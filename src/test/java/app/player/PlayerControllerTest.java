/*
 * Wires a PlayerController to a PlaybackController, which serves as both its prepared and its
 * error listener, then records what reaches the controller's status listener. The prepared event
 * goes through the main looper, so neither the controller's flag nor the status listener sees it
 * until the looper runs. The error passes through at once, and the mux's onError returns false
 * even though the status listener returned true.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.listener.MediaStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.items.MediaItem;
import ui.player.PlaybackController;

/** The app's copy of ExoMedia's ListenerMux hands the player's events to the playback controller's status listener. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
    @Test
    public void preparedIsPostedAndErrorsAreReportedUnhandled() {
        PlaybackController controller = new PlaybackController(RuntimeEnvironment.getApplication());
        PlayerController mux = new PlayerController(new PlayerController.PlayerHost() { });
        // Points the host at the controller's own engine before any event is sent.
        mux.host.player = controller.engine;
        mux.preparedListener = controller;
        mux.errorListener = controller;
        List<String> told = new ArrayList<>();
        controller.setMediaStatusListener(new MediaStatusListener<MediaItem>() {
            public void onPrepared(MediaPlayerApi<MediaItem> player) { told.add("prepared"); }
            public void onBufferingUpdate(MediaPlayerApi<MediaItem> player, int percent) { }
            public void onSeekComplete(MediaPlayerApi<MediaItem> player) { }
            public boolean onError(MediaPlayerApi<MediaItem> player) { told.add("error"); return true; }
        });

        mux.onPrepared(null);
        // The prepared call was posted rather than run inline, so the flag is still unset here.
        assertFalse(controller.prepared);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.prepared);
        assertFalse(mux.onError(null, 1, 0));
        // Order shows the posted prepared event was delivered before the error.
        assertEquals(Arrays.asList("prepared", "error"), told);
    }
}
