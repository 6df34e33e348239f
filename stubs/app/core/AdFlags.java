package app.core;

/** Stand-in for AdMob's client UI ping flags (obfuscated), which no registry serves here; their real defaults are not known here. */
public final class AdFlags {
    public static final IntFlag CUI_MAX_EVENTS = new IntFlag("gads:cui_monitoring_max_events", 0);
    public static final IntFlag CUI_PING_INTERVAL = new IntFlag("gads:cui_monitoring_interval_ms", 0);
    public static final StringFlag CUI_PING_URL = new StringFlag("gads:cui_monitoring_uri", "");
}
