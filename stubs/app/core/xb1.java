package app.core;

/** Stand-in for an AdMob internal interface under its obfuscated name, which no registry serves here. */
public interface xb1 {
    void k(Throwable failure);

    void a_6();
}
