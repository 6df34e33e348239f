package e7;

import android.util.Log;

/** Stand-in for AdMob's internal ads log (obfuscated), which no registry serves here: writes to the "Ads" tag at debug level. */
public final class c1_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
