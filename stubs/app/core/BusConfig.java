package app.core;

/** Stand-in for an AdMob singleton argument (obfuscated), which no registry serves here. */
public final class BusConfig {
}
