/*
 * Builds a SingerAdapter from AdapterFactory and gives it a SingerList's items. It then checks
 * that a SingerNameFilter keeps names containing its text in any case, still applies after more
 * singers join the list, and shows everyone when the text is empty.
 */
package singer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ui.items.SingerItem;
import app.ui.items.SingerList;
import app.ui.items.SingerNameFilter;
import com.lorribex.khmermusicpro.data.model.SingerModel;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.handler.SingerAdapter;

/** A singers page's adapter, filtered by name as the search bar types. */
@RunWith(RobolectricTestRunner.class)
public class SingerFilterTest {
    /**
     * Id and name are both the given name, so each test singer has a distinct id.
     */
    private static SingerItem singer(String name) {
        SingerModel model = new SingerModel();
        model.setId(name);
        model.setName(name);
        return new SingerItem(model);
    }

    /**
     * Idles the main looper first so that a filter result posted there is applied before the items
     * are read.
     */
    private static String shown(SingerAdapter adapter) {
        shadowOf(Looper.getMainLooper()).idle();
        return adapter.getItems().stream().map(item -> ((SingerItem) item).model.getName()).collect(Collectors.joining(", "));
    }

    @Test
    public void partOfANameInAnyCaseLeavesTheMatchingSingersAsTheListChanges() {
        SingerAdapter adapter = AdapterFactory.INSTANCE.invoke();
        SingerList singers = new SingerList();
        singers.addItem(singer("Sok Dara"));
        singers.addItem(singer("Lina Moon"));
        adapter.setItems(singers.items);
        // "DA" matches "Sok Dara" regardless of case; "Lina Moon" has no "da".
        adapter.setFilter(new SingerNameFilter("DA"));
        assertEquals("Sok Dara", shown(adapter));
        // No setItems call follows, so the adapter is expected to see these additions through the
        // list. "Dara Chan" matches, and "Tom Harbor" does not.
        singers.addItem(singer("Dara Chan"));
        singers.addItem(singer("Tom Harbor"));
        assertEquals("Sok Dara, Dara Chan", shown(adapter));
        // Empty text keeps every singer, in the order they were added.
        adapter.setFilter(new SingerNameFilter(""));
        assertEquals("Sok Dara, Lina Moon, Dara Chan, Tom Harbor", shown(adapter));
    }
}
