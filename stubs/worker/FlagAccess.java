package worker;

import app.core.FlagStore;

/** Stand-in for AdMob's flag access singleton (obfuscated), which no registry serves here: the same store the client singleton holds. */
public final class FlagAccess {
    public static final FlagAccess INSTANCE = new FlagAccess();
    public final FlagStore store = r_2.d.c;
}
