package app.core;

import android.util.Log;

/** Stand-in for AdMob's internal ads log (obfuscated), which no registry serves here: messages go to the "Ads" tag. */
public final class l20 {
    public static void b(String message) { Log.d("Ads", message); }
    public static void f(String message) { Log.i("Ads", message); }
    public static void e(String message, Throwable error) { Log.e("Ads", message, error); }
    public static void h(String message, Throwable error) { Log.w("Ads", message, error); }
    public static void i(String message, Throwable error) { Log.w("Ads", message, error); }
}
