package app.core;

/** Stand-in for an AdMob internal interface under its obfuscated name, which no registry serves here. */
public interface a30 {
    void e(Object target);
}
