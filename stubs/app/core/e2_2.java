package app.core;

/** Stand-in for an AdMob internal interface (obfuscated), which no registry serves here. */
public interface e2_2 {
    long a(n8.g_2 input) throws java.io.IOException;

    n8.y_2 b();

    void d(long position);
}
