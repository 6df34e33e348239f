/*
 * Puts a RecyclerView of fixed-height blank rows into a plain activity and attaches an
 * EndlessScrollListener whose onLoadMore only counts calls. Scrolling to chosen positions then
 * checks the count: none at the top and one at the end. Returning to the end without growth adds
 * none, and the end of the list grown from 30 to 50 adds another.
 */
package ui.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lists' paging: a load near the end of the list, and none again until the list has grown. */
@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {
    /**
     * Read by getItemCount; raising it together with an insert notification stands for a new page
     * arriving.
     */
    private int size = 30;
    private int loads;

    @Test
    public void loadsOnceNearTheEndUntilTheListGrows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Rows 100 px tall keep most of the 30 rows off screen, so the scroll position
                // really changes.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return size;
            }
        };
        list.setAdapter(adapter);
        list.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        // Gives the list real bounds from the window; with zero size, the layout in scroll would
        // place no rows.
        activity.setContentView(list);
        scroll(list, 0);
        assertEquals("at the top", 0, loads);
        scroll(list, 29);
        assertEquals("at the end", 1, loads);
        scroll(list, 0);
        scroll(list, 29);
        // The listener must hold off while the item count is unchanged, however often the end is
        // reached.
        assertEquals("at the end again, the list not grown", 1, loads);
        size = 50;
        // Without this notification the RecyclerView would keep using 30 items and never reach
        // position 49.
        adapter.notifyItemRangeInserted(30, 20);
        scroll(list, 49);
        assertEquals("at the end of the grown list", 2, loads);
    }

    /**
     * scrollToPosition only records the target and asks for layout. The explicit layout with the
     * current bounds runs the pass that moves the rows and reports the scroll to listeners, and
     * the idles around it run work queued before and after.
     */
    private static void scroll(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, list.getWidth(), list.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
