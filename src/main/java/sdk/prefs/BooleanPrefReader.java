/*
 * Wraps a single boolean preference lookup as a Callable, so the read can be passed around and run
 * later.
 */
package sdk.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanPrefReader implements Callable<Boolean> {

    public final SharedPreferences preferences;
    public final String key;
    public final Boolean defaultValue;

    public BooleanPrefReader(SharedPreferences preferences, String key, Boolean defaultValue){
        this.preferences = preferences;  this.defaultValue = defaultValue;  this.key = key;
    }

    @Override
    public Boolean call(){
        // A null defaultValue throws NullPointerException when unboxed.
        return preferences.getBoolean(key, defaultValue);
    }
}
