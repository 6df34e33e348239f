package ads.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

import g7.s_2;

import app.core.ju;

import v6.j_2;

/** 插页广告加载回调。 */
public final class InterstitialLoadCallback extends f7.b_2 {
    public final AbstractAdViewAdapter adapter;
    public final s_2 listener;

    public InterstitialLoadCallback(AbstractAdViewAdapter adapter, s_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Load failure is reported through ju.d.
     */
    @Override
    public final void e(j_2 error) {
        ((ju) listener).d(error);
    }

    /**
     * The ad is stored and its full-screen callback attached before the listener hears of the
     * load, so later show events are already wired.
     */
    @Override
    public final void h(Object loaded) {
        f7.a_2 ad = (f7.a_2) loaded;
        AbstractAdViewAdapter adapter = this.adapter;
        adapter.mInterstitialAd = ad;
        ad.c(new FullScreenCallback(adapter, listener));
        ((ju) listener).f();
    }
}
