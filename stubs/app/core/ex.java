package app.core;

import android.content.Context;

/** Stand-in for AdMob's error reporter (obfuscated), which no registry serves here: logs what it is told under its tag. */
public final class ex {
    private static volatile ex instance;

    public static ex a(Context context) {
        if (instance == null) {
            instance = new ex();
        }
        return instance;
    }

    public void c(Throwable error, String tag) {
        l20.e(tag, error);
    }
}
