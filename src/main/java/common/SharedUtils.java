package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppHolder;

/**
 * Applies the saved remote config to the running app: the country lookup's address and the
 * special-location mode.
 */
public final class SharedUtils {
    public final void applyConfig(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("KMSPsharedPreferences", Context.MODE_PRIVATE);
        AppHolder.instance.geoLocationUrl = preferences.getString("location_url", "");
        AppHolder.instance.specialLocationEnabled = "1".equals(preferences.getString("special_enable", "0"));
    }
}
