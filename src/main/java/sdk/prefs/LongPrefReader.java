/*
 * Wraps a single long preference lookup as a Callable that returns the stored value, or the
 * default when the key is absent.
 */
package sdk.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongPrefReader implements Callable<Long> {
    public final SharedPreferences preferences;
    public final String key;
    public final Long defaultValue;

    public LongPrefReader(SharedPreferences preferences, String key, Long defaultValue){
        this.preferences = preferences;  this.defaultValue = defaultValue;  this.key = key;
    }

    @Override
    public Long call(){
        // A null defaultValue throws NullPointerException when unboxed.
        return preferences.getLong(key, defaultValue);
    }
}
