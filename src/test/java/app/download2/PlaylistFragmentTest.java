/*
 * Exercises the playlist page, the add-to-playlist pick screen and a playlist's song list against
 * the stored playlists. It covers the default My Favorite entry, creating, renaming and deleting
 * playlists through their dialogs, and a song being added, played and removed. The helpers act as
 * a user would: create taps the thumbnail and types into the name dialog, and choose picks a row
 * of the latest list dialog. Both idle the main looper so the page's updates land before the
 * checks. open builds a new host each time, so a second open shows what was stored rather than
 * what an earlier page holds.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.adapter.ObservableListAdapter;
import app.ui.items.MediaItem;
import app.ui.items.PlaylistItem;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.MediaModel;
import com.lorribex.khmermusicpro.data.model.PlaylistModel;
import com.lorribex.khmermusicpro.ui.MyApp;
import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity;
import com.lorribex.khmermusicpro.ui.main.library.ListSongByPlaylistActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Library's Playlist page, the pick screen and a playlist's songs, over the realm stand-in's file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class PlaylistFragmentTest {
    /** Hosts the page as the Library's pager does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PlaylistFragment(), "page").commitNow();
        }
    }

    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    private static PlaylistFragment open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        return (PlaylistFragment) host.getSupportFragmentManager().findFragmentByTag("page");
    }

    private static List<String> names(PlaylistFragment page) {
        List<String> names = new ArrayList<>();
        // Reads names from the page's bound list, in display order.
        for (PlaylistItem item : page.getPlaylistList().items) names.add(item.model.getName());
        return names;
    }

    private static AlertDialog dialog() {
        // ShadowDialog records the most recent dialog shown, so each helper acts on whatever
        // dialog the last tap opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the name into the open name dialog and presses its positive button. */
    private static void enter(String name) {
        ((EditText) dialog().findViewById(R.id.edt_add_playlist)).setText(name);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the page's reaction to the dialog, such as a toast or a new row, land before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void create(PlaylistFragment page, String name) {
        // Tapping the thumbnail opens the name dialog that enter fills.
        page.binding.thumbnail.performClick();
        enter(name);
    }

    /** Picks a row of the open list dialog. */
    private static void choose(int position) {
        dialog().getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myFavoriteIsThereOnTheFirstVisit() {
        // With no playlists made yet, the page lists only My Favorite.
        assertEquals(List.of("My Favorite"), names(open()));
    }

    @Test
    public void aNewPlaylistsNameIsTrimmedAndAnEmptyOrExistingNameIsRefused() {
        PlaylistFragment page = open();
        // "  Road Trip " is stored trimmed, so the next "Road Trip" counts as existing and is
        // refused with a toast. "   " trims to empty and adds nothing.
        create(page, "  Road Trip ");
        create(page, "Road Trip");
        assertEquals(app.getString(R.string.title_existing_playlist), ShadowToast.getTextOfLatestToast());
        create(page, "   ");
        assertEquals(List.of("My Favorite", "Road Trip"), names(page));
        // A new page lists the same two playlists, so the new one was stored, not only shown.
        assertEquals(List.of("My Favorite", "Road Trip"), names(open()));
    }

    @Test
    public void aPlaylistIsRenamedAndDeletedFromItsMenu() {
        PlaylistFragment page = open();
        create(page, "Old");
        // New playlists go first: Old is row 0, above My Favorite.
        page.getPlaylistList().items.get(0).clickListener.onClick(page.requireView());
        // Menu row 0 renames, opening the name dialog that enter fills with Chill.
        choose(0);
        enter("Chill");
        page.getPlaylistList().items.get(1).clickListener.onClick(page.requireView());
        // Menu row 1 deletes; row 1 is now My Favorite, which leaves only Chill.
        choose(1);
        assertEquals(List.of("Chill"), names(page));
    }

    @Test
    public void aSongAddedToAPlaylistIsListedThereAndPlaysAndIsRemovedFromItsMenu() {
        MediaModel song = new MediaModel();
        song.setId("5");
        song.setTitle("Song 5");
        song.setUrl("songs/5");

        // The song reaches the pick screen as the serializable "media" extra.
        Intent pick = new Intent(app, AddMediaToPlaylistActivity.class).putExtra("media", song);
        AddMediaToPlaylistActivity adding = Robolectric.buildActivity(AddMediaToPlaylistActivity.class, pick).setup().get();
        PlaylistFragment picker = (PlaylistFragment) adding.getSupportFragmentManager().findFragmentById(R.id.rootContainer);
        // Picking row 0, My Favorite, adds the song and finishes the pick screen.
        picker.getClickHandler().onItemClick(picker.requireView(), picker.getPlaylistList().items.get(0));
        assertTrue(adding.isFinishing());

        PlaylistFragment page = open();
        // Tapping a playlist starts the song list with the whole PlaylistModel as the "playlist"
        // extra, song 5 included.
        page.getClickHandler().onItemClick(page.requireView(), page.getPlaylistList().items.get(0));
        Intent opened = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("5", ((PlaylistModel) opened.getSerializableExtra("playlist")).getMedias().get(0).getId());
        ListSongByPlaylistActivity songs = Robolectric.buildActivity(ListSongByPlaylistActivity.class, opened).setup().get();
        MediaItem row = songs.getSongAdapter().items.get(0);
        assertEquals("5", row.mediaId);
        // A row plays the list from there.
        ((ObservableListAdapter) songs.binding.recyclerView.getAdapter()).getListener().onItemClick(songs.binding.recyclerView, row);
        // The app's playlist manager holds this very row object as its current item.
        assertSame(row, app.getPlaylistManager().getCurrentItem());
        // moreHandler opens the song's menu, and row 1 of it removes the song from the playlist.
        row.moreHandler.onItemClick(songs.getWindow().getDecorView(), row);
        choose(1);
        assertTrue(songs.getSongAdapter().items.isEmpty());
        // A new page shows My Favorite empty again, so the removal was stored.
        assertTrue(open().getPlaylistList().items.get(0).model.getMedias().isEmpty());
    }
}
