package worker;

import app.core.FlagStore;

/** Stand-in for AdMob's client singleton (obfuscated), which no registry serves here: it holds the flag store. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagStore c = new FlagStore();
}
