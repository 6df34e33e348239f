package app.core;

/** Stand-in for an AdMob flag group (obfuscated), which no registry serves here. */
public final class yk {
    public static final ej a = new ej("gads:ad_debug_logging_update_enabled", Boolean.FALSE);
}
