package ui.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import albums.AlbumViewModel;
import app.di.ApiServiceProvider;
import app.di.NetworkModule;
import app.di.RetrofitProvider;
import catalog.CatalogProvider;
import catalog.CatalogServer;
import com.lorribex.khmermusicpro.data.model.AlbumModel;
import com.lorribex.khmermusicpro.data.model.LatestAlbumModel;
import com.lorribex.khmermusicpro.data.model.MediaModel;
import com.lorribex.khmermusicpro.data.model.ProductionModel;
import com.lorribex.khmermusicpro.ui.MyApp;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;
import javax.inject.Provider;
import lang.Result;
import nav.NavProvider;
import navservice.NavServiceProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import productionservice.ProductionServiceProvider;

/** The catalogue screens' view models, built by the app's providers, loading from the catalogue stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class CatalogViewModelsTest {
    private Provider api;

    @Before
    public void startServer() throws IOException {
        System.setProperty("khmermusicpro.server", CatalogServer.start(0));
        NetworkModule module = new NetworkModule();
        api = new ApiServiceProvider(module, new RetrofitProvider(module));
    }

    /** The value the load posted, once the main looper has run. */
    private static Object loaded(LiveData<?> data) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Result<?>) data.getValue()).value;
    }

    @Test
    public void productionsThenAProductionsAlbums() {
        ProductionViewModel vm = (ProductionViewModel) new CatalogProvider(new ProductionServiceProvider(api), 1).get();
        vm.loadProductions();
        List<ProductionModel> productions = (List<ProductionModel>) loaded(vm.productions);
        assertEquals("Sunrise Production, Angkor Sound",
                productions.stream().map(ProductionModel::getName).collect(Collectors.joining(", ")));
        vm.loadAlbumsById(productions.get(1).getId());
        assertEquals("Angkor Classics, Angkor Sound Vol. 1, Rainy Season", ((List<AlbumModel>) loaded(vm.albums))
                .stream().map(AlbumModel::getName).collect(Collectors.joining(", ")));
    }

    @Test
    public void aFailedLoadArrivesAsAFailure() {
        ProductionViewModel vm = (ProductionViewModel) new CatalogProvider(new ProductionServiceProvider(api), 1).get();
        vm.loadAlbumsById("999");
        assertTrue(loaded(vm.albums) instanceof Result.Failure);
    }

    @Test
    public void latestAlbumsPageByPageNewestFirstAndAnAlbumsSongs() {
        AlbumViewModel vm = (AlbumViewModel) new NavProvider(new NavServiceProvider(api), 0).get();
        vm.loadLatestAlbums(1, 2);
        assertEquals("Angkor Sound Vol. 1, Sunrise Vol. 2", ((List<LatestAlbumModel>) loaded(vm.getLatestAlbums()))
                .stream().map(LatestAlbumModel::getAlbum_name).collect(Collectors.joining(", ")));
        vm.loadLatestAlbums(3, 2);
        assertEquals("Angkor Classics", ((List<LatestAlbumModel>) loaded(vm.getLatestAlbums())).get(0).getAlbum_name());
        vm.loadAlbum("3");
        assertEquals("Old Temple Bells, Palm Sugar Dream, Song of the Boatman, Silver Moon", ((List<MediaModel>) loaded(vm.getAlbum()))
                .stream().map(MediaModel::getTitle).collect(Collectors.joining(", ")));
    }
}
