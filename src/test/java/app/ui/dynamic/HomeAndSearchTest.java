package app.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.ui.main.MainActivity;
import com.lorribex.khmermusicpro.ui.main.home.HomeFragment;
import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity;

import com.mancj.materialsearchbar.MaterialSearchBar;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.items.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class HomeAndSearchTest {
    @Before
    public void startCatalogue() throws Exception {
        System.setProperty("khmermusicpro.server", catalog.CatalogServer.start(0));
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static DynamicFragment newSongsPage(MainActivity main) {
        HomeFragment home = (HomeFragment) main.firstPage;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page.requireArguments().getInt("categoryId") == 0) return (DynamicFragment) page;
        }
        throw new AssertionError("no New page");
    }

    @Test
    public void homeLoadsSongsPageByPageAndRefreshStartsAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment songs = newSongsPage(main);
        waitFor(() -> songs.adapterData.items.size() >= 20);
        assertEquals(20, songs.offset);
        songs.scrollListener.onLoadMore();
        waitFor(() -> songs.adapterData.items.size() == 39);
        assertEquals("Northern Star", ((MediaItem) songs.adapterData.items.get(0)).getMediaTitle());
        new RefreshListener(songs).onRefresh();
        assertEquals(0, songs.offset);
        waitFor(() -> songs.offset >= 20 && songs.adapterData.items.size() >= 20);
        assertEquals("Northern Star", ((MediaItem) songs.adapterData.items.get(0)).getMediaTitle());
    }

    @Test
    public void homeOfflineWithNothingShownShowsTheNoContentView() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment songs = newSongsPage(main);
        waitFor(() -> songs.binding.contentView.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(0, songs.adapterData.items.size());
    }

    @Test
    public void searchListsMatchingSongsAndShowsTheNotFoundViewForNoMatch() {
        SearchSongActivity search = Robolectric.buildActivity(SearchSongActivity.class).setup().get();
        MaterialSearchBar searchBar = search.findViewById(R.id.searchBar);
        View notFound = search.findViewById(R.id.tv_search_result_not_found);
        searchBar.getSearchEditText().setText("star");
        waitFor(() -> search.songList.items.size() > 0);
        for (Object item : search.songList.items) {
            assertTrue(((MediaItem) item).getMediaTitle().toLowerCase().contains("star"));
        }
        searchBar.getSearchEditText().setText("no such song");
        waitFor(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals(0, search.songList.items.size());
    }
}
