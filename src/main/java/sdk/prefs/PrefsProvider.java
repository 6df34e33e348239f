/*
 * Lazily creates the preferences once, through t8.c_2.a with SdkFlagsCallable kind 0, then returns
 * the cached instance.
 */
package sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider {

    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs(Context context) throws Exception {
        synchronized (SharedPreferences.class) {
            if (prefs == null) {
                // If this throws, prefs stays null and the next call retries.
                prefs = (SharedPreferences) t8.c_2.a(new SdkFlagsCallable(context, 0));
            }
            return prefs;
        }
    }

}
