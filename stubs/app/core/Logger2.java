package app.core;

import android.util.Log;

/** Stand-in for AdMob's internal ads log (obfuscated, second name), which no registry serves here: errors go to the "Ads" tag. */
public final class Logger2 {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logRemoteError(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
