package common;

import android.content.Context;
import app.core.RequestLogger;

/** Stand-in for AdMob's request logger factory (obfuscated), which no registry serves here. */
public final class LoggerFactory {
    public static RequestLogger create(Context context, int kind) {
        return new RequestLogger();
    }
}
