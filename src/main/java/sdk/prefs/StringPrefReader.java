/*
 * Wraps a single string preference lookup as a Callable that returns the stored string, or
 * defaultValue when the key is absent.
 */
package sdk.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringPrefReader implements Callable<String> {


    public final SharedPreferences preferences;
    public final String key;
    public final String defaultValue;

    public StringPrefReader(SharedPreferences preferences, String key, String defaultValue){
        this.preferences = preferences;  this.defaultValue = defaultValue;  this.key = key;
    }


    @Override
    public String call(){
        // A null defaultValue is allowed, so an absent key yields null.
        return preferences.getString(key, defaultValue);
    }
}
