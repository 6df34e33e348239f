package app.core;

/** Stand-in for an AdMob internal interface (obfuscated), which no registry serves here. */
public interface EventHandler {
    void accept(Object target);

    void dispatch(Object target);
}
