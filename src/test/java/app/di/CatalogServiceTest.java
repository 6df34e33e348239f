package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.api.KhmerMusicProService;
import catalog.CatalogServer;
import com.lorribex.khmermusicpro.data.model.CategoryModel;
import com.lorribex.khmermusicpro.data.model.MediaModel;
import com.lorribex.khmermusicpro.ui.MyApp;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's network stack, built as AppComponent builds it, against the catalogue stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class CatalogServiceTest {
    private static KhmerMusicProService service() throws IOException {
        System.setProperty("khmermusicpro.server", CatalogServer.start(0));
        NetworkModule module = new NetworkModule();
        return (KhmerMusicProService) new ApiServiceProvider(module, new RetrofitProvider(module)).get();
    }

    @Test
    public void getsTheCategoriesAndASecondPageOfACategorysSongs() throws IOException {
        KhmerMusicProService service = service();
        List<CategoryModel> categories = service.getCategories().blockingFirst();
        assertEquals("Khmer Pop", categories.get(0).getName());
        List<MediaModel> page = service.getMedia(categories.get(0).getId(), 20, 20).blockingFirst();
        assertEquals(8, page.size());
        assertEquals("Smile Again", page.get(0).getTitle());
    }

    @Test
    public void anEnvelopeWithSuccessFalseAndAnEmptyPayloadEndsTheCallWithAnError() throws IOException {
        // The stand-in answers {"success":false,"payload":""} for a category it doesn't hold: the interceptor
        // passes the body on unchanged, and it is no list of songs.
        KhmerMusicProService service = service();
        assertThrows(IllegalStateException.class, () -> service.getMedia(999, 0, 20).blockingFirst());
    }
}
