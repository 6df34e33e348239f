package app.core;

/** Stand-in for an AdMob signal (obfuscated), which no registry serves here: the SDK config's JSON and three flags. */
public final class h71 {
    public final String json;
    public final boolean configFlag;
    public final boolean serviceFlag;
    public final boolean hasValue;

    public h71(String json, boolean configFlag, boolean serviceFlag, boolean hasValue) {
        this.json = json;
        this.configFlag = configFlag;
        this.serviceFlag = serviceFlag;
        this.hasValue = hasValue;
    }
}
