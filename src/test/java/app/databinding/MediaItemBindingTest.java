/*
 * Inflates the song row layout through data binding and binds it to a MediaItem that belongs to a
 * MediaList. It checks the row's title, subtitle and shortened view count. It then checks that
 * tapping the row's button calls the list's play handler with that same item.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.ui.items.MediaItem;
import app.ui.items.MediaList;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.MediaModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A song row as the lists draw it: item_media bound through DataBindingUtil, as ItemAdapterDelegate binds it. */
@RunWith(RobolectricTestRunner.class)
public class MediaItemBindingTest {
    @Test
    public void bindsASongRowWhoseDownloadButtonReachesTheListsHandler() {
        MediaModel model = new MediaModel();
        model.setId("6");
        model.setTitle("Night Market");
        model.setSinger_name("Sokha");
        model.setView("1234");
        MediaList list = new MediaList();
        List<MediaItem> asked = new ArrayList<>();
        // The handler is set on the list, not on the item; the item is added to this list below so
        // that the row's button can reach it.
        list.setPlayHandler((view, item) -> asked.add(item));
        MediaItem item = new MediaItem(model);
        list.addMedia(item);

        MediaItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_media, null, false);
        row.setVariable(2, item);
        // Applies the bindings at once rather than on the next frame, so the text read below is
        // already set.
        row.executePendingBindings();

        assertEquals("Night Market", row.titleText.getText().toString());
        assertEquals("Sokha", row.subtitleText.getText().toString());
        // The model's view count "1234" is shown as "1.2k": thousands with one decimal place.
        assertEquals("1.2k", ((TextView) row.extraView).getText().toString());
        row.button.performClick();
        assertEquals(List.of(item), asked);
    }
}
