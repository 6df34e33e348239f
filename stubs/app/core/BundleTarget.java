package app.core;

/** Stand-in for an AdMob internal interface (obfuscated), which no registry serves here. */
public interface BundleTarget {
    void send(String origin, String name, android.os.Bundle params);
}
