package app.core;

/** Stand-in for AdMob's debug logging state (obfuscated), which no registry serves here: whether debug logging is on, read and written under the lock b. */
public final class k20 {
    public static final Object b = new Object();
    public static boolean c;
}
