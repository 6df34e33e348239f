package app.core;

/** Stand-in for AdMob's ad request info (obfuscated), which no registry serves here. */
public class AdRequestInfo {
    public final String adUnitId;

    public AdRequestInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
