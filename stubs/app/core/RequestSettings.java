package app.core;

/** Stand-in for AdMob's request settings (obfuscated), which no registry serves here. */
public class RequestSettings {
    public final String slotId;

    public RequestSettings(String slotId) {
        this.slotId = slotId;
    }
}
