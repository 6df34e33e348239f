package app;

import com.lorribex.khmermusicpro.ui.MyApp;

/**
 * Holds the running application for code that has no context at hand; MyApp sets it when it is
 * created.
 */
public final class AppHolder {
    public static MyApp instance;

    private AppHolder() {
    }
}
