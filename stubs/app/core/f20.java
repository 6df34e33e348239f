package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for AdMob's executors (obfuscated), which no registry serves here: b runs work on a background thread. */
public final class f20 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
