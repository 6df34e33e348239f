package app.core;

/** Stand-in for an AdMob status (obfuscated), which no registry serves here: its code. */
public class StatusInfo {
    public final int code;

    public StatusInfo(int code) {
        this.code = code;
    }
}
