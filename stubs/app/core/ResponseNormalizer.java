package app.core;

/** Stand-in for AdMob's JS input converter (obfuscated), which no registry serves here. */
public final class ResponseNormalizer {
    public static final ResponseNormalizer INPUT = new ResponseNormalizer();
}
