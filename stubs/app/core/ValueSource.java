package app.core;

/** Stand-in for AdMob's dagger-like provider (obfuscated), which no registry serves here. */
public interface ValueSource {
    Object getValue();
}
