package ui.player;

import android.content.Context;
import android.net.Uri;

import app.ui.items.MediaItem;

import com.lorribex.khmermusicpro.ui.MyApp;

import java.util.Collection;

import playlist.Playlists;

import storage.AppHolder;

/**
 * Keeps prepared and position state locally; duration and playback position read 0 until prepared.
 */
public final class PlaybackController extends BasePlaybackController {
    public m3.a_2 engine;

    public PlaybackController(Context context) {
        m3.a_2 player = new m3.a_2(context.getApplicationContext());
        this.engine = player;
        n3.c_2 listeners = player.a;
        // This controller fills all five listener slots before the engine is set up.
        listeners.u = this;
        listeners.q = this;
        listeners.r = this;
        listeners.t = this;
        listeners.s = this;
        player.b.c(context);
        this.engine.b.h();
    }

    @Override
    public final void A() {
        this.engine.b.A();
    }

    @Override
    public final void T(long time) {
        // Narrowed to int; times above Integer.MAX_VALUE wrap around.
        this.engine.b.T((int) time);
    }

    @Override
    public final void U() {
        m3.a_2 player = this.engine;
        player.a();
        player.b.d(null);
        // -1 clears the cached duration so getDuration falls back to the engine.
        player.c = -1L;
        player.b.U();
    }

    @Override
    public final void V(float f, float f2) {
        this.engine.b.V(f, f2);
    }

    @Override
    public final boolean W() {
        return this.engine.b.W();
    }

    @Override
    public final void a() {
        this.engine.b.a();
    }

    @Override
    public final long getDuration() {
        if (this.prepared) {
            m3.a_2 player = this.engine;
            long duration = player.c;
            // A cached value of 0 or more wins; -1 means not yet known.
            return duration >= 0 ? duration : player.b.getDuration();
        }
        return 0L;
    }

    @Override
    public final long t0() {
        if (this.prepared) {
            return this.engine.b.t0();
        }
        return 0L;
    }

    @Override
    public final int v0() {
        return this.position;
    }

    @Override
    public final void s0() {
        this.engine.b.start();
    }

    @Override
    public final void stop() {
        this.engine.a();
    }

    @Override
    public final void u0() {
    }

    @Override
    public final void w0(a4.b_2 item) {
        MediaItem mediaItem = (MediaItem) item;
    }

    @Override
    public final void x0(a4.b_2 item) {
        String source;
        MediaItem mediaItem = (MediaItem) item;
        // Any exception is swallowed, leaving prepared false and position 0.
        try {
            this.prepared = false;
            this.position = 0;
            m3.a_2 player = this.engine;
            // Local items resolve through their track id; others stream from their URL.
            if (mediaItem.isLocal()) {
                if (mediaItem.isLocal()) {
                    source = AppHolder.instance.getLocalPath(mediaItem.track.getId());
                } else {
                    source = null;
                }
            } else {
                source = mediaItem.getStreamUrl();
            }
            Uri uri = Uri.parse(source);
            player.b.i(uri);
            player.c = -1L;
            this.engine.b.g();
            MyApp.instanceHolder.getInstance().loadCoverImage(mediaItem);
        } catch (Exception unused) {
        }
    }

    /**
     * Repeat setting 1 re-selects the current position. Setting 2 jumps to index 0 when the
     * current index is the last playlist entry, otherwise calls f(). Any other value calls f().
     * Each path then calls k() if a helper exists.
     */
    public final void applyRepeatMode() {
        int i;
        MyApp a = MyApp.instanceHolder.getInstance();
        i = a.getApplicationContext().getSharedPreferences("KMSP_SETTING_APPS", 0).getInt("repeat", 0);
        Integer currentPosition = null;
        j4.a_2 manager = a.mediaHelper;
        if (manager != null) {
            currentPosition = manager.q;
        }
        if (i == 1) {
            j4.a_2 target = a.mediaHelper;
            if (target != null) {
                target.m(currentPosition);
            }
            j4.a_2 player = a.mediaHelper;
            if (player != null) {
                player.k();
                return;
            }
            return;
        } else if (i == 2) {
            Collection vmMedias = Playlists.vmMedias;
            // Last valid index; an empty playlist gives -1.
            int size = vmMedias.size() - 1;
            j4.a_2 target = a.mediaHelper;
            if ((target == null || target.q != size) ? false : true) {
                if (target != null) {
                    target.m(0);
                }
                j4.a_2 player = a.mediaHelper;
                if (player != null) {
                    player.k();
                    return;
                }
                return;
            }
            if (target != null) {
                target.f();
            }
            j4.a_2 player = a.mediaHelper;
            if (player != null) {
                player.k();
                return;
            }
            return;
        } else {
            j4.a_2 target = a.mediaHelper;
            if (target != null) {
                target.f();
            }
            j4.a_2 player = a.mediaHelper;
            if (player != null) {
                player.k();
                return;
            }
            return;
        }
    }
}
