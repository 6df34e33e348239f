/*
 * Exercises the main activity's Singers, Productions and More pages and the activities they start,
 * with the catalogue server started before each test. Each test moves the view pager, takes the
 * page from main.currentPage and polls with waitFor until the lists hold the counts that catalogue
 * yields. It then taps rows and builds the next activity from the intent the tap recorded. The
 * helper open checks that each recorded intent targets the expected class before building it, so a
 * wrong destination fails at that check and not at a later cast or lookup.
 */
package com.lorribex.khmermusicpro.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import catalog.CatalogServer;
import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity;
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;
import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity;
import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity;
import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment;
import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity;
import com.lorribex.khmermusicpro.ui.main.singer.ListSongBySingerActivity;
import com.lorribex.khmermusicpro.ui.main.singer.SingerFragment;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import singer.SingerCategoryFragment;

/** The Singers, Productions and More tabs and the screens they open, against the catalogue stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogScreensTest {
    private MainActivity main;

    @Before
    public void start() throws IOException {
        // Set before MainActivity is built, so its pages load from this catalogue.
        System.setProperty("khmermusicpro.server", CatalogServer.start(0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 50 ms, which gives work
     * finishing off the main thread about 5 seconds (100 × 50 ms). If the condition is still false
     * after that, the final assert fails the test.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure, so callers need not declare
                // InterruptedException.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Building with setup() runs create, start and resume, so the returned activity has already
     * begun its own loading.
     */
    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // tap only after waitFor has seen the rows.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void singersKhmerAndForeignFilteredByTheSearchBarThenASingersSongs() {
        main.binding.viewPager.setCurrentItem(1);
        SingerFragment singers = (SingerFragment) main.currentPage;
        RecyclerView khmer = page(singers, 0), foreign = page(singers, 1);
        // The two category pages load separately; the catalogue yields 4 Khmer and 6 foreign
        // singers.
        waitFor(() -> count(khmer) == 4 && count(foreign) == 6);
        // Text in the main activity's search bar filters the singer pages: "SO" leaves one Khmer
        // singer, whose songs open below.
        main.binding.materialSearch.getSearchEditText().setText("SO");
        waitFor(() -> count(khmer) == 1);
        tap(khmer, 0);
        ListSongBySingerActivity songs = open(ListSongBySingerActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> songs.getAdapter().items.size() == 9);
        assertEquals("Sok Dara", songs.binding.tvTitle.getText().toString());
    }

    /**
     * Matches the child fragment by its categoryId argument and does not rely on the order of the
     * fragment manager's list.
     */
    private static RecyclerView page(SingerFragment singers, int categoryId) {
        for (Fragment page : singers.getChildFragmentManager().getFragments()) {
            if (page.requireArguments().getInt("categoryId") == categoryId) return ((SingerCategoryFragment) page).binding.recyclerView;
        }
        throw new AssertionError("no page " + categoryId);
    }

    @Test
    public void productionsThenAProductionsAlbumsThenAnAlbumPlays() {
        main.binding.viewPager.setCurrentItem(2);
        RecyclerView productions = ((ProductionFragment) main.currentPage).binding.recyclerView;
        waitFor(() -> count(productions) == 2);
        tap(productions, 1);
        ListAlbumByProductionActivity albums = open(ListAlbumByProductionActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> count(albums.binding.recyclerView) == 3);
        tap(albums.binding.recyclerView, 0);
        // The album's songs load before the player starts, so the test waits for the intent to be
        // recorded; peek leaves the intent in place for getNextStartedActivity to take.
        waitFor(() -> shadowOf(albums).peekNextStartedActivity() != null);
        assertEquals(PlayerActivity.class.getName(), shadowOf(albums).getNextStartedActivity().getComponent().getClassName());
        // The tapped album's four songs become the playlist.
        assertEquals(4, app.AppHolder.instance.getPlaylistManager().getItems().size());
    }

    @Test
    public void latestAlbumsPageByPageNewestFirstAndRefreshStartsAgain() {
        ActivityController<LatestAlbumActivity> controller = Robolectric.buildActivity(LatestAlbumActivity.class);
        LatestAlbumActivity latest = controller.get();
        // pageSize is set between get() and setup(), so the very first page request already uses
        // 2.
        latest.pageSize = 2;
        controller.setup();
        // The list asks for the next page while it doesn't fill the screen: 2 + 2 + 1 albums, then an empty page 4.
        waitFor(() -> latest.page == 4);
        assertEquals(5, count(latest.binding.recyclerView));
        assertEquals("Angkor Sound Vol. 1", latest.getItemList().items.get(0).model.getAlbum_name());
        assertEquals("Angkor Classics", latest.getItemList().items.get(4).model.getAlbum_name());
        // Refresh sets page back to 1 at once; the reload back to page 4 then takes the same path
        // as the first load.
        new albums.AlbumRefreshListener(latest).onRefresh();
        assertEquals(1, latest.page);
        waitFor(() -> count(latest.binding.recyclerView) == 5 && latest.page == 4);
    }

    @Test
    public void eachMoreEntryOpensItsScreen() {
        main.binding.viewPager.setCurrentItem(4);
        RecyclerView menu = (RecyclerView) main.currentPage.requireView().findViewById(com.lorribex.khmermusicpro.R.id.recycler_view);
        // Waits until the third entry has a view holder, so all three taps below find laid-out
        // rows.
        waitFor(() -> menu.findViewHolderForAdapterPosition(2) != null);
        Class<?>[] screens = {LatestAlbumActivity.class, ProductionActivity.class, SearchSongActivity.class};
        // Each getNextStartedActivity takes one intent off the queue, so each check sees only the
        // intent of its own tap.
        for (int i = 0; i < screens.length; i++) {
            tap(menu, i);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
