package prefs;

import common.SharedUtils;

/**
 * The app's preference helpers.
 */
public final class AppPreferences {
    /**
     * One shared SharedUtils instance for the whole app.
     */
    public static final SharedUtils utils = new SharedUtils();

    /**
     * Never instantiated.
     */
    private AppPreferences() {
    }
}
