/*
 * Drives the Library's download page end to end under Robolectric. A song is requested through the
 * app's download broadcast, and the page's Fetch instance fetches it from a local HTTP server. The
 * tests watch its row move from the running-downloads adapter to the downloaded list. The server
 * is either the catalogue server or serveGated, which holds each body until a latch opens so a
 * download can be caught mid-flight. await polls by sleeping and draining the main looper, because
 * the transfer runs on other threads while the main looper only runs when the test idles it.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.api.KhmerMusicProService;
import app.di.ApiServiceProvider;
import app.di.NetworkModule;
import app.di.RetrofitProvider;
import app.ui.dynamic.HomeViewModel;
import catalog.CatalogServer;
import com.lorribex.khmermusicpro.R;
import com.lorribex.khmermusicpro.data.model.MediaModel;
import com.lorribex.khmermusicpro.ui.MyApp;
import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity;
import com.sun.net.httpserver.HttpServer;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Status;
import dagger.android.AndroidInjector;
import download.DownloadTracker;
import dagger.android.HasAndroidInjector;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import repository.Repository;
import ui.DownloadingAdapter;

/** The Library's Download page: downloads asked for by broadcast, run by the Fetch stand-in against a server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class DownloadedFragmentTest {
    /**
     * Static because Host is created by the framework and cannot reach the test instance. serve
     * sets it before each page is opened.
     */
    static KhmerMusicProService service;

    /** Hosts the page and injects it as the main screen does. */
    public static class Host extends AppCompatActivity implements HasAndroidInjector {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DownloadedFragment(), "page").commitNow();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Each object handed to the injector is treated as the page, and its view model
            // becomes a HomeViewModel over a Repository of the current service.
            return page -> ((DownloadedFragment) page).setViewModelFactory(new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> type) {
                    return type.cast(new HomeViewModel(new Repository(service)));
                }
            });
        }
    }

    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    private static KhmerMusicProService serve(String address) {
        // The address is set before NetworkModule and the providers are built, so the service
        // below is made against this server.
        System.setProperty("khmermusicpro.server", address);
        NetworkModule module = new NetworkModule();
        service = (KhmerMusicProService) new ApiServiceProvider(module, new RetrofitProvider(module)).get();
        return service;
    }

    private ActivityController<Host> screen;

    private DownloadedFragment open() {
        // setup runs the activity through create, start, resume and visible, so the page's
        // commitNow has run and its view exists.
        screen = Robolectric.buildActivity(Host.class).setup();
        return (DownloadedFragment) screen.get().getSupportFragmentManager().findFragmentByTag("page");
    }

    /** The page stops listening to the downloads, which the namespace shares with the next test's page. */
    @After
    public void close() {
        screen.pause().stop().destroy();
    }

    private static MediaModel song(String id) {
        MediaModel song = new MediaModel();
        song.setId(id);
        song.setTitle("Song " + id);
        song.setUrl("songs/" + id);
        return song;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, before the final assert fails the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Status status(DownloadedFragment page) {
        List<DownloadingAdapter.DownloadItem> rows = page.downloadedAdapter.items;
        // Gives null unless exactly one download is running, so waiting on a status also waits for
        // that row to appear.
        return rows.size() == 1 ? rows.get(0).task.getStatus() : null;
    }

    /** The first running download's row as the list binds it. */
    private static DownloadingAdapter.DownloadingViewHolder row(DownloadedFragment page) {
        DownloadingAdapter adapter = page.downloadedAdapter;
        DownloadingAdapter.DownloadingViewHolder holder = (DownloadingAdapter.DownloadingViewHolder)
                adapter.onCreateViewHolder(page.requireView().findViewById(R.id.recycler_view_downloading), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    /** A server whose songs send their headers, then wait for the gate before their four bytes. */
    private static void serveGated(CountDownLatch gate) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Any path not ending in .mp3 gets a 404 with length -1, meaning no body.
            if (!exchange.getRequestURI().getPath().endsWith(".mp3")) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                // Declaring length 4 and flushing at once lets the client see the download start
                // while the four bytes wait for the gate.
                exchange.sendResponseHeaders(200, 4);
                exchange.getResponseBody().flush();
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    return;
                }
                exchange.getResponseBody().write(new byte[] {1, 2, 3, 4});
            }
            exchange.close();
        });
        // A cached pool lets a gated request block without holding up other requests to the
        // server.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        serve("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Test
    public void aSongsDownloadLandsInTheDownloadFolderAndMovesToTheDownloadedListOnce() throws Exception {
        // Port 0 lets the system pick a free port; start returns the address to serve from.
        KhmerMusicProService server = serve(CatalogServer.start(0));
        MediaModel song = server.getMedia(1, 0, 20).blockingFirst().get(0);
        // This call itself adds one to the count. The later check expects counted + 2: one for the
        // download and one for that second call.
        int counted = Integer.parseInt(server.updateDownloadCount(song.getId()).blockingFirst());
        // A limit of "0" means this single download already exceeds it, which is why the flag is
        // expected to be set at the end.
        app.getSharedPreferences("KMSPsharedPreferences", 0).edit().putString("limitDownload", "0").commit();
        DownloadedFragment page = open();
        List<Download> completed = new ArrayList<>();
        // Uses the same namespace as the page's Fetch, so this listener sees the page's downloads.
        // completed keeps the finished Download objects to report again below.
        Fetch.Impl.getInstance(new FetchConfiguration.Builder(app).setNamespace("DownloadedFragment").build())
                .addListener(new FetchListener() {
                    @Override
                    public void onCompleted(@NonNull Download download) {
                        completed.add(download);
                    }
                });

        app.sendDownloadBroadcast(song);
        // Both conditions must hold together: the song is in the downloaded list and no longer in
        // the running list.
        await(() -> page.downloadedItems.items.size() == 1 && page.downloadedAdapter.items.isEmpty());
        assertTrue(new File(app.getDownloadPath(song.getId())).length() > 0);
        assertEquals(song.getId(), page.downloadedItems.items.get(0).mediaId);
        // The finish reported again, as the group query on a resume reports it, leaves one row.
        new GroupDownloadsCallback(page).call(completed);
        assertEquals(1, page.downloadedItems.items.size());
        // The server counted the one download; more downloads than the config's limit set the flag.
        assertEquals(String.valueOf(counted + 2), server.updateDownloadCount(song.getId()).blockingFirst());
        assertTrue(app.closeAllComplaint);
    }

    @Test
    public void pauseAndResumeActOnARunningDownload() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        serveGated(gate);
        DownloadedFragment page = open();
        app.sendDownloadBroadcast(song("21"));
        // The gated server keeps the download at DOWNLOADING until the latch opens.
        await(() -> status(page) == Status.DOWNLOADING);

        row(page).statusButton.performClick();
        await(() -> status(page) == Status.PAUSED);
        // The gate opens while the download is paused. A counted-down latch stays open, so any
        // request made on resume is answered at once.
        gate.countDown();
        row(page).statusButton.performClick();
        await(() -> page.downloadedItems.items.size() == 1);
        // 4 is the byte count the gated server sends.
        assertEquals(4, new File(app.getDownloadPath("21")).length());
    }

    @Test
    public void aLongPressDeletesARunningDownloadsRowAndFileAfterAConfirm() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        serveGated(gate);
        DownloadedFragment page = open();
        app.sendDownloadBroadcast(song("22"));
        File file = new File(app.getDownloadPath("22"));
        // The wait needs the file on disk as well as the status, so the delete below has a file to
        // remove.
        await(() -> status(page) == Status.DOWNLOADING && file.exists());

        row(page).itemView.performLongClick();
        // Confirms the dialog that the long press opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> page.downloadedAdapter.items.isEmpty());
        assertFalse(file.exists());
        // Opened only after the checks, so the deleted download never receives its bytes; opening
        // the latch also releases the server thread still waiting on it.
        gate.countDown();
    }

    @Test
    public void aFailedDownloadIsRetried() throws Exception {
        int port;
        // Binding port 0 and then closing the socket yields a port with no listener, so the first
        // download's connection is refused and it fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        serve("http://127.0.0.1:" + port);
        DownloadedFragment page = open();
        app.sendDownloadBroadcast(song("3"));
        await(() -> status(page) == Status.FAILED);

        // The catalogue server is then started on that same port, so the retry from the status
        // button reaches it.
        CatalogServer.start(port);
        row(page).statusButton.performClick();
        await(() -> page.downloadedItems.items.size() == 1);
        assertTrue(new File(app.getDownloadPath("3")).length() > 0);
    }

    @Test
    public void aDownloadedSongsMenuAddsItToAPlaylistOrDeletesItsRowAndFile() throws Exception {
        serve(CatalogServer.start(0));
        DownloadedFragment page = open();
        app.sendDownloadBroadcast(song("4"));
        await(() -> page.downloadedItems.items.size() == 1);

        // On a downloaded row, playListener opens the song's menu. As the steps here show,
        // position 1 adds the song to a playlist and position 2 deletes it.
        page.downloadedItems.items.get(0).playListener.onClick(page.getView());
        menu(1);
        Intent pick = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(AddMediaToPlaylistActivity.class.getName(), pick.getComponent().getClassName());
        // The pick screen receives the song as the serializable "media" extra.
        assertEquals("4", ((MediaModel) pick.getSerializableExtra("media")).getId());
        page.downloadedItems.items.get(0).playListener.onClick(page.getView());
        menu(2);
        assertTrue(page.downloadedItems.items.isEmpty());
        assertFalse(new File(app.getDownloadPath("4")).exists());
    }

    @Test
    public void aRemovedPageTakesNoMoreDownloads() {
        DownloadedFragment page = open();
        // Once the page is removed, the broadcast starts no download, so the tracker does not list
        // song 5.
        screen.get().getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        app.sendDownloadBroadcast(song("5"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DownloadTracker.INSTANCE.isDownloading("5"));
    }

    /** Picks a row of the downloaded song's menu. */
    private static void menu(int position) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, position, position);
    }
}
