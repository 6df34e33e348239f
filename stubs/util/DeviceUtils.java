package util;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/** Stand-in for AdMob's device utilities (obfuscated), which no registry serves here: a session id made once per install and kept in preferences. */
public final class DeviceUtils {
    public static String readSessionId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        String id = prefs.getString("session_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("session_id", id).apply();
        }
        return id;
    }
}
