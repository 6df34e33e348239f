package app.core;

import android.os.Bundle;

/** Stand-in for an AdMob signal source (obfuscated), which no registry serves here: holds a bundle. */
public final class y71 {
    public final Bundle b;

    public y71(Bundle bundle) {
        this.b = bundle;
    }
}
