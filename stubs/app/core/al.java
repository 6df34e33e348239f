package app.core;

/** Stand-in for an AdMob flag group (obfuscated), which no registry serves here. */
public final class al {
    public static final ej k = new ej("gads:load_on_background_thread", Boolean.FALSE);
}
