/*
 * One-shot delay that calls checkNetworkAndLoad on the fragment when it finishes.
 */
package app.ui.dynamic;

import android.os.CountDownTimer;

public final class RetryTimer
        extends CountDownTimer {
    public final DynamicFragment fragment;

    public RetryTimer(DynamicFragment fragment) {
        // Total time and tick interval are both 1000 ms, so the only effect is the onFinish call
        // after one second.
        super(1000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        DynamicFragment dynamicFragment = this.fragment;
        dynamicFragment.checkNetworkAndLoad();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
