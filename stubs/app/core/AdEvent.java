package app.core;

/** Stand-in for an AdMob client UI event (obfuscated), which no registry serves here. */
public class AdEvent {
    public int eventType;
    public boolean clicked;
    public long timestamp;
    public int platform;
    public int apiObservedTimestamp;
    public int eventSubtype;
    public String requestId;
    public String responseId;
    public String adUnitId;
    public String detail;
    public String actionId;
    public String creativeId;
    public String lineItemId;
}
