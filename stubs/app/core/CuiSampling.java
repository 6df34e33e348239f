package app.core;

/** Stand-in for AdMob's client UI sampling flags (obfuscated), which no registry serves here: off unless the SDK flags turn it on. */
public final class CuiSampling {
    public static final ej ENABLED = new ej("gads:cui_monitoring_enabled", Boolean.FALSE);
    public static final ej SAMPLE_RATE = new ej("gads:cui_monitoring_session_sample_rate", 0.0);
}
