package app.core;

/** Stand-in for AdMob's app version info (obfuscated), which no registry serves here. */
public class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }
}
