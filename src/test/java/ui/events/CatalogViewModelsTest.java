/*
 * Wires the app's providers by hand, from NetworkModule through RetrofitProvider,
 * ApiServiceProvider and ProductionServiceProvider to CatalogProvider. It then checks that loading
 * albums for id 999 from the local catalogue server ends as a Result.Failure in the view model's
 * albums value.
 */
package ui.events;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.di.ApiServiceProvider;
import app.di.NetworkModule;
import app.di.RetrofitProvider;
import catalog.CatalogProvider;
import catalog.CatalogServer;
import java.io.IOException;
import lang.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import productionservice.ProductionServiceProvider;

/** The catalogue view models, built by the app's providers, against the catalogue stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogViewModelsTest {
    @Test
    public void aFailedLoadArrivesAsAFailure() throws IOException {
        // Set before any provider is built, so the network setup sees the local server's address.
        System.setProperty("khmermusicpro.server", CatalogServer.start(0));
        NetworkModule module = new NetworkModule();
        ProductionViewModel vm = (ProductionViewModel) new CatalogProvider(
                new ProductionServiceProvider(new ApiServiceProvider(module, new RetrofitProvider(module))), 1).get();
        vm.loadAlbumsById("999");
        // Runs the main-looper work that posts the load's result into albums before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Result<?>) vm.albums.getValue()).value instanceof Result.Failure);
    }
}
