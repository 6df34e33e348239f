/*
 * Opens the Library tab in a bare host activity and checks its two page titles and its
 * interstitial ad. The tab keeps the loaded ad, and showing it leads through dismissal to the tab
 * dropping its reference. Host's injector gives a view-model factory only to the download page: a
 * HomeViewModel over a Repository built with null.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.ui.dynamic.HomeViewModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.ui.MyApp;
import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import repository.Repository;

/** The Library tab: its Download and Playlist pages and its interstitial through the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class LibraryFragmentTest {
    /** Hosts the tab and injects its pages as the main screen does. */
    public static class Host extends AppCompatActivity implements HasAndroidInjector {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LibraryFragment(), "tab").commitNow();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Anything other than the download page passes through the injector unchanged.
            return screen -> {
                if (screen instanceof DownloadedFragment) {
                    ((DownloadedFragment) screen).setViewModelFactory(new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> type) {
                            return type.cast(new HomeViewModel(new Repository(null)));
                        }
                    });
                }
            };
        }
    }

    @Test
    public void showsTheDownloadAndPlaylistPagesAndAnInterstitialThatIsDismissed() {
        // Kept, not shown, while the app says so: then shown by hand.
        ((MyApp) RuntimeEnvironment.getApplication()).isReady = true;
        // setup runs the activity to resumed, so the tab's commitNow has created its view and its
        // pages.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LibraryFragment tab = (LibraryFragment) host.getSupportFragmentManager().findFragmentByTag("tab");
        TabLayout tabs = tab.requireView().findViewById(R.id.tab);
        assertEquals("Download", tabs.getTabAt(0).getText().toString());
        assertEquals("Playlist", tabs.getTabAt(1).getText().toString());
        // Drains the main looper so callbacks the tab posted there have run; the ad field is
        // expected to be set after this.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = tab.interstitialAd;
        assertNotNull(ad);
        // The stand-in's ad shows and is dismissed; the dismissal reaches the tab and clears the ad it kept.
        ad.show(host);
        // The field is already null right after show, with no looper idle in between, so the
        // dismissal reaches the tab within the show call.
        assertNull(tab.interstitialAd);
    }
}
