package app.core;

/** Stand-in for a Tink key parser registration as AdMob ships it (obfuscated), which no registry serves here. */
public final class vy1 {
    public final String typeUrl;

    public vy1(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
