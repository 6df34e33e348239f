package app.core;

import android.content.SharedPreferences;

/** Stand-in for AdMob's flag value store (obfuscated), which no registry serves here: a flag's value from the SDK flag preferences once loaded, else its default. */
public final class FlagStore {
    public volatile SharedPreferences preferences;

    public Object a(ej flag) {
        SharedPreferences prefs = preferences;
        if (prefs == null || !prefs.contains(flag.key)) {
            return flag.defaultValue;
        }
        Object value = prefs.getAll().get(flag.key);
        return flag.defaultValue instanceof Double && value instanceof Float ? Double.valueOf((Float) value) : value;
    }

    public Object get(ej flag) {
        return a(flag);
    }
}
