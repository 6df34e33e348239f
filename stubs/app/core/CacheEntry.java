package app.core;

/** Stand-in for an AdMob ad cache entry (obfuscated), which no registry serves here: the format of the cached ad. */
public final class CacheEntry {
    public final AdFormat format;

    public CacheEntry(AdFormat format) {
        this.format = format;
    }
}
