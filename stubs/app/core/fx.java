package app.core;

/** Stand-in for an AdMob internal interface under its obfuscated name, which no registry serves here. */
public interface fx {
    void f(Object target);
}
