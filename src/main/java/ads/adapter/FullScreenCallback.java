package ads.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

import g7.s_2;

import app.core.ju;

import u7.f_2;

/** 全屏广告展示回调。 */
public final class FullScreenCallback extends f_2 {
    public final AbstractAdViewAdapter adapter;
    public final s_2 listener;

    public FullScreenCallback(AbstractAdViewAdapter adapter, s_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Shares the adapter and listener from InterstitialLoadCallback, so show events reach the same
     * ju.
     */
    @Override
    public final void d() {
        ((ju) listener).a();
    }

    /**
     * Forwarded to ju.g with no remote-error handling in this class.
     */
    @Override
    public final void i() {
        ((ju) listener).g();
    }
}
