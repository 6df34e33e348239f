package app.core;

/** Stand-in for AdMob's ad web view (internal, obfuscated), which no registry serves here. */
public interface c60 {
    void destroy();
}
