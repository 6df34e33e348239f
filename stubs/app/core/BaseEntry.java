package app.core;

/** Stand-in for an AdMob base class (obfuscated), which no registry serves here: keeps the object it was made with. */
public abstract class BaseEntry {
    public final Object source;

    protected BaseEntry(Object source) {
        this.source = source;
    }
}
