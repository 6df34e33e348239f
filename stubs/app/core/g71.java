package app.core;

/** Stand-in for an AdMob signal source (obfuscated), which no registry serves here: holds the SDK config. */
public final class g71 {
    public final nt0 b;

    public g71(nt0 config) {
        this.b = config;
    }
}
