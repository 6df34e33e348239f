package app.core;

import android.content.Context;

/** Stand-in for AdMob's flag registry (obfuscated), which no registry serves here: the flags the loaders read, and loading their values. */
public final class oj {
    public static final ej K8 = new ej("gads:rewarded_load_on_background_thread", Boolean.FALSE);
    public static final ej x7 = new ej("gads:sdk_flags_json_enabled", Boolean.FALSE);

    /** Loads the flag values from the SDK flag preferences, once. */
    public static void a(Context context) {
        if (worker.r_2.d.c.preferences == null) {
            try {
                worker.r_2.d.c.preferences = sdk.prefs.PrefsProvider.getPrefs(context);
            } catch (Exception e) {
                l20.h("Could not read the SDK flags.", e);
            }
        }
    }
}
