package app.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Surface;

import app.ui.items.MediaItem;

import e5.f_2;
import e5.n;
import e5.u_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Objects;

import r6.g_2;

import ui.player.BasePlaybackController;
import ui.player.PlaybackController;

import y3.d_2;
import y3.e_2;

import z5.q_2;
import z5.x_2;

/** 把 MediaPlayer 与播放器引擎的各类回调分发给注册的监听器。 */
public final class PlayerController implements s3.b_2, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
        y3.a_2, s3.c_2, f5.b_2 {

    /** 回调宿主。 */
    public abstract static class PlayerHost {}

    /**
     * Callers that go through the host assume it is an m3.a_2.a_3; any other PlayerHost fails the
     * cast with ClassCastException.
     */
    public PlayerHost host;
    public d_2 preparedListener;
    public y3.b_2 completionListener;
    public y3.c_2 errorListener;
    public e_2 seekListener;
    public y3.a_2 bufferingListener;
    public s3.c_2 metadataListener;
    public f5.b_2 analyticsListener;
    /**
     * A no-argument Handler binds to the looper of the thread that builds this object, so posted
     * tasks run on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Held weakly so the view is not kept alive by this controller; it starts empty.
     */
    public WeakReference<v3.a_2> viewRef = new WeakReference<>(null);
    /**
     * These flags make ReadyTask and CompletionTask post at most once until something sets them
     * back to false.
     */
    public boolean prepared = false;
    public boolean completed = false;
    public boolean resetPending = false;

    public PlayerController(PlayerHost host) {
        this.host = host;
    }

    /**
     * The host is notified before the error listener. A null player skips only the flag update;
     * the error is still reported.
     */
    @Override
    public final void O(r3.a_2 player, Exception error) {
        ((m3.a_2.a_3) host).this$0.b.A();
        ((m3.a_2.a_3) host).this$0.a();
        if (player != null) {
            player.g = false;
        }
        reportError();
    }

    @Override
    public final void q(boolean playWhenReady, int state) {
        // Completion from state 4 is decided by position, and only once while completed is false.
        if (state == 4) {
            ((m3.a_2.a_3) this.host).this$0.b.A();
            if (!this.completed) {
                m3.a_2.a_3 notifier = (m3.a_2.a_3) this.host;
                long position = notifier.this$0.b.t0();
                m3.a_2 owner = notifier.this$0;
                long duration = owner.c;
                // A negative stored duration means none is known, so the player's own duration is
                // used.
                if (duration < 0L) {
                    duration = owner.b.getDuration();
                }
                // 播放位置距结尾不足 1 秒时视为已播完
                if (position > 0L && duration > 0L && position + 1000L >= duration) {
                    // Example: position 59,200 ms and duration 60,000 ms gives 60,200 >= 60,000,
                    // so completion fires. Zero or negative values never do. The flag is set
                    // before posting so repeated state-4 callbacks post one task.
                    this.completed = true;
                    this.handler.post(new CompletionTask(this));
                }
            }
        } else if (state == 3 && !prepared) {
            // onPrepared sets the same flag, so whichever path comes first posts ReadyTask and the
            // other one skips it.
            prepared = true;
            this.handler.post(new ReadyTask(this));
        }
        if (state == 3 && playWhenReady) {
            Objects.requireNonNull(this.host);
        }
        // This is a one-shot reset. The flag is cleared first. If the view is still alive it is
        // called once, and the reference is dropped so it is not called again.
        if (state == 1 && resetPending) {
            resetPending = false;
            v3.a_2 view = viewRef.get();
            if (view != null) {
                view.b();
                viewRef = new WeakReference<>(null);
            }
        }
    }

    @Override
    public final void N() {
        Objects.requireNonNull(host);
    }

    /** 通知错误监听器；始终返回 false。 */
    public final boolean reportError() {
        // The error listener must be a BasePlaybackController, or the cast throws.
        y3.c_2 listener = errorListener;
        if (listener != null) {
            BasePlaybackController controller = (BasePlaybackController) listener;
            i4.a_2<MediaItem> statusListener = controller.listener;
            if (statusListener != null) {
                statusListener.c(controller);
            }
        }
        return false;
    }

    @Override
    public final void a(u5.a_2 metadata) {
        s3.c_2 listener = metadataListener;
        if (listener != null) listener.a(metadata);
    }

    /**
     * Engine buffering updates and MediaPlayer's onBufferingUpdate both pass through here.
     */
    @Override
    public final void c(int percent) {
        Objects.requireNonNull(host);
        y3.a_2 listener = bufferingListener;
        if (listener != null) listener.c(percent);
    }

    @Override
    public final void n() {
        Objects.requireNonNull(host);
        e_2 listener = seekListener;
        if (listener != null) listener.n();
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        c(percent);
    }

    /**
     * Unlike state 4 in q, this calls the listener directly without posting and without touching
     * completed. The listener must be a PlaybackController.
     */
    @Override
    public final void onCompletion(MediaPlayer player) {
        y3.b_2 listener = completionListener;
        if (listener != null) ((PlaybackController) listener).applyRepeatMode();
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        new q3.a_2(what, extra);
        reportError();
        // Returning false tells MediaPlayer the error was not handled, so MediaPlayer then also
        // calls onCompletion.
        return false;
    }

    /**
     * The listener is notified through the handler rather than on MediaPlayer's callback thread.
     */
    @Override
    public final void onPrepared(MediaPlayer player) {
        prepared = true;
        handler.post(new ReadyTask(this));
    }

    /**
     * Same listener as the engine's n(), but this path skips the host check.
     */
    @Override
    public final void onSeekComplete(MediaPlayer player) {
        e_2 listener = seekListener;
        if (listener != null) listener.n();
    }

    // 以下回调全部转发给分析监听器
    @Override public final void A(f5.b_2.a_2 event, int value) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.A(event, value); }
    /**
     * Each of these drops the event silently when no analytics listener is set.
     */
    @Override public final void B(f5.b_2.a_2 event, u5.a_2 metadata) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.B(event, metadata); }
    @Override public final void C(f5.b_2.a_2 event, q_2.b_2 info, q_2.c_2 data) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.C(event, info, data); }
    @Override public final void D(f5.b_2.a_2 event, int value) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.D(event, value); }
    @Override public final void E(f5.b_2.a_2 event, q_2.b_2 info, q_2.c_2 data, IOException error, boolean flag) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.E(event, info, data, error, flag); }
    @Override public final void F(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.F(event); }
    @Override public final void G(f5.b_2.a_2 event, u_2 value) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.G(event, value); }
    @Override public final void H(f5.b_2.a_2 event, x_2 groups, g_2 selections) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.H(event, groups, selections); }
    @Override public final void I(f5.b_2.a_2 event, int value) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.I(event, value); }
    @Override public final void J(f5.b_2.a_2 event, int value, long time) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.J(event, value, time); }
    @Override public final void K(f5.b_2.a_2 event, boolean flag, int value) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.K(event, flag, value); }
    @Override public final void L(f5.b_2.a_2 event, int value, h5.d_2 counters) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.L(event, value, counters); }
    @Override public final void M(f5.b_2.a_2 event, int value, long first, long second) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.M(event, value, first, second); }
    @Override public final void b(f5.b_2.a_2 event, boolean flag) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.b(event, flag); }
    @Override public final void d(f5.b_2.a_2 event, int value, long first, long second) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.d(event, value, first, second); }
    @Override public final void e(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.e(event); }
    @Override public final void f(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.f(event); }
    @Override public final void g(f5.b_2.a_2 event, int value) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.g(event, value); }
    @Override public final void h(f5.b_2.a_2 event, q_2.c_2 data) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.h(event, data); }
    @Override public final void i(f5.b_2.a_2 event, int value, String text, long time) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.i(event, value, text, time); }
    @Override public final void j(f5.b_2.a_2 event, q_2.c_2 data) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.j(event, data); }
    @Override public final void k(f5.b_2.a_2 event, f_2 value) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.k(event, value); }
    @Override public final void l(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.l(event); }
    @Override public final void m(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.m(event); }
    @Override public final void o(f5.b_2.a_2 event, int first, int second, int third, float scale) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.o(event, first, second, third, scale); }
    @Override public final void p(f5.b_2.a_2 event, Exception error) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.p(event, error); }
    @Override public final void r(f5.b_2.a_2 event, int value, n item) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.r(event, value, item); }
    @Override public final void s(f5.b_2.a_2 event, Surface surface) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.s(event, surface); }
    @Override public final void t(f5.b_2.a_2 event, int value, h5.d_2 counters) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.t(event, value, counters); }
    @Override public final void u(f5.b_2.a_2 event, q_2.b_2 info, q_2.c_2 data) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.u(event, info, data); }
    @Override public final void v(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.v(event); }
    @Override public final void w(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.w(event); }
    @Override public final void x(f5.b_2.a_2 event, q_2.b_2 info, q_2.c_2 data) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.x(event, info, data); }
    @Override public final void y(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.y(event); }
    @Override public final void z(f5.b_2.a_2 event) { f5.b_2 listener = analyticsListener; if (listener == null) return; listener.z(event); }
}
