package app.core;

import android.content.Context;
import connector.Connector;

/** Stand-in for an AdMob request holder (obfuscated), which no registry serves here: its context and its connection to the advertising id service. */
public class AdRequestHolder {
    public final Context context;
    public final boolean connectEnabled;
    public Connector connector;

    public AdRequestHolder(Context context, boolean connectEnabled) {
        this.context = context;
        this.connectEnabled = connectEnabled;
    }
}
