/*
 * Checks the Home tab's DynamicFragment pages after a start that runs the splash activity and then
 * builds MainActivity. Pages are found by their position argument. settle advances the main looper
 * clock two seconds so the delayed first load runs. scrollTo scrolls, lays the list out again and
 * advances the clock so a next-page load can fire. One test follows paging, refresh, the row
 * download button and a row tap into the playlist; the other switches the shadow network between
 * none and the saved online info to check the empty view, the kept rows and the snackbar text.
 */
package com.lorribex.khmermusicpro.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ui.dynamic.DynamicFragment;
import app.AppHolder;
import app.ui.dynamic.RefreshListener;
import catalog.CatalogServer;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.MediaModel;
import com.lorribex.khmermusicpro.ui.main.MainActivity;
import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;
import java.io.IOException;
import data.PlayerData;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Home tab as the app starts it (splash, then the main screen), against the catalogue stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;

    @Before
    public void start() throws IOException {
        System.setProperty("khmermusicpro.server", CatalogServer.start(0));
        // The splash runs first, so whatever it caches is in place when the main screen starts, as
        // in a real launch.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listsTheNewestSongsPageByPageAndEachCategoryItsOwn() {
        settle();
        DynamicFragment newest = page(0);
        // The first page holds 20 songs; scrolling to the last row loads a second page of 19, for
        // 39 in all.
        assertEquals(20, newest.adapterData.items.size());
        assertEquals("Northern Star", newest.adapterData.items.get(0).getMediaTitle());
        scrollToEnd(newest);
        assertEquals(39, newest.adapterData.items.size());
        assertEquals("Rain of Love", newest.adapterData.items.get(38).getMediaTitle());
        // Pull to refresh starts again from the first page, which replaces the rows.
        new RefreshListener(newest).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, newest.adapterData.items.size());
        // offset is back to 20, one page, so the next scroll to the end asks for the second page
        // again.
        assertEquals(20, newest.offset);
        // A row's button asks MyApp for a download; a tap on the row plays the list from it.
        scrollTo(newest, 2);
        View row = newest.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        row.findViewById(R.id.downloadButton).performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast carries the row's MediaModel in the media extra; 37 is the id of the
        // song at row 2 in this catalogue.
        assertEquals("37", ((MediaModel) sent.get(sent.size() - 1).getSerializableExtra("media")).getId());
        row.performClick();
        assertEquals(2, AppHolder.instance.getPlaylistManager().getCurrentPosition());
        // Only the 20 rows now listed are queued, not the 39 loaded before the refresh.
        assertEquals(20, PlayerData.getVmMedias().size());
        DynamicFragment classic = page(2);
        assertEquals(4, classic.adapterData.items.size());
        assertEquals("Old Temple Bells", classic.adapterData.items.get(0).getMediaTitle());
    }

    @Test
    public void offlineShowsTheNoContentViewWhenEmptyAndKeepsShownRowsWithASnackbar() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the pages see no connection; online is kept so it can be
        // restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        settle();
        DynamicFragment newest = page(0);
        assertEquals(0, newest.adapterData.items.size());
        assertEquals(View.VISIBLE, newest.binding.contentView.getRoot().getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        new RefreshListener(newest).onRefresh();
        settle();
        assertEquals(20, newest.adapterData.items.size());
        assertEquals(View.GONE, newest.binding.contentView.getRoot().getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Scrolling to the end while offline must add no rows and must not leave the progress bar
        // showing.
        scrollToEnd(newest);
        assertEquals(20, newest.adapterData.items.size());
        assertEquals(View.GONE, newest.binding.progressBar.getVisibility());
        // The snackbar is found by walking the window's view tree for a TextView with exactly this
        // text.
        assertTrue(shows(main.getWindow().getDecorView(), "No internet connection"));
    }

    private DynamicFragment page(int position) {
        for (Fragment fragment : ((HomeFragment) main.currentPage).getChildFragmentManager().getFragments()) {
            if (fragment.requireArguments().getInt("position") == position) return (DynamicFragment) fragment;
        }
        throw new AssertionError("no page " + position);
    }

    private static void settle() {
        // The pages load a second after they are made (RetryTimer).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void scrollToEnd(DynamicFragment page) {
        // The last index is size − 1, so with 20 rows this scrolls to position 19.
        scrollTo(page, page.adapterData.items.size() - 1);
    }

    private static void scrollTo(DynamicFragment page, int position) {
        page.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Laying the list out again at its own bounds binds the rows it scrolled to, so the scroll
        // handling sees the last row; the clock advances before and after run what each step
        // posts.
        page.binding.recyclerView.layout(0, 0, page.binding.recyclerView.getWidth(), page.binding.recyclerView.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first search that compares the whole text of each TextView, not a substring.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
