/*
 * Types into SearchSongActivity's search bar and checks its song list and its not-found text. type
 * sets the text and idles the main looper, so the search started by the text change has finished
 * before the asserts run. The catalogue server is started before each activity is built.
 */
package com.lorribex.khmermusicpro.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import catalog.CatalogServer;
import com.lorribex.khmermusicpro.R;
import com.mancj.materialsearchbar.MaterialSearchBar;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The song search against the catalogue stand-in: results as you type, a second page on scroll, the not-found text. */
@RunWith(RobolectricTestRunner.class)
public class SearchSongActivityTest {
    private SearchSongActivity search;

    @Before
    public void start() throws IOException {
        System.setProperty("khmermusicpro.server", CatalogServer.start(0));
        search = Robolectric.buildActivity(SearchSongActivity.class).setup().get();
    }

    @Test
    public void typingListsTheMatchingSongsAndScrollingBringsTheNextPage() {
        type("love");
        // "love" matches two songs, with Rain of Love first.
        assertEquals("Rain of Love", search.songList.items.get(0).getMediaTitle());
        assertEquals(2, search.songList.items.size());
        // New text replaces the query rather than adding to it; "a" matches more than a page, so
        // 20 rows show first.
        type("a");
        assertEquals(20, search.songList.items.size());
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Scrolls to the last row, index 19, and lays the list out again so it sees its end; 5
        // more rows load, for 25.
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, list.getWidth(), list.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, search.songList.items.size());
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_result_not_found).getVisibility());
    }

    @Test
    public void aQueryWithNoMatchOrAnEmptyQueryShowsTheNotFoundText() {
        type("zzz");
        assertEquals(0, search.songList.items.size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_result_not_found).getVisibility());
        type("love");
        // An empty query clears the list and shows the not-found text, even right after a query
        // with matches.
        type("");
        assertEquals(0, search.songList.items.size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_result_not_found).getVisibility());
    }

    private void type(String text) {
        ((MaterialSearchBar) search.findViewById(R.id.searchBar)).getSearchEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
