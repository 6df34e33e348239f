package app.core;

/** Stand-in for an AdMob string flag (obfuscated), which no registry serves here. */
public final class StringFlag extends ej {
    public StringFlag(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
