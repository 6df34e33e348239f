/*
 * Mobile Ads initialization callback that ignores the status; the shared instance fits any call
 * needing a completion listener with no follow-up.
 */
package app.main.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpActionListener implements OnInitializationCompleteListener {
    public static final NoOpActionListener instance = new NoOpActionListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Nothing to do when the event arrives.
    }
}
