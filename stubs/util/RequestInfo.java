package util;

import android.content.Context;

/** Stand-in for AdMob's client request info (obfuscated), which no registry serves here. */
public class RequestInfo {
    public final Context context;
    public String source;
    public String payload;
    public String version;
    public String slotId;

    public RequestInfo(Context context) {
        this.context = context;
    }
}
