package app.core;

/** Stand-in for AdMob's AdFormat (obfuscated), which no registry serves here. */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
