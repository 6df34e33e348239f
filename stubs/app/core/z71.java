package app.core;

import android.os.Bundle;

/** Stand-in for an AdMob signal (obfuscated), which no registry serves here: wraps a bundle. */
public final class z71 {
    public final Bundle bundle;

    public z71(Bundle bundle) {
        this.bundle = bundle;
    }
}
