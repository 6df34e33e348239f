package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for AdMob's executors (obfuscated), which no registry serves here: one scheduler thread. */
public final class AdExecutors {
    public static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();
}
