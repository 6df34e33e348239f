package app.core;

/** Stand-in for an AdMob int flag (obfuscated), which no registry serves here. */
public final class IntFlag extends ej {
    public IntFlag(String key, int defaultValue) {
        super(key, defaultValue);
    }
}
