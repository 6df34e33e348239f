package app.core;

/** Stand-in for an AdMob internal interface under its obfuscated name, which no registry serves here. */
public interface x42 {
    void c(Throwable error, String tag);

    void g(Throwable error, String tag, float sampling);
}
