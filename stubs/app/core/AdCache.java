package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for AdMob's ad cache (obfuscated), which no registry serves here: entries by ad unit id. */
public class AdCache {
    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    public CacheEntry get(String adUnitId) {
        return adUnitId == null ? null : entries.get(adUnitId);
    }
}
