package app.core;

/** Stand-in for an AdMob internal interface (obfuscated), which no registry serves here. */
public interface JsBridge {
    void sendMessage(String name, java.util.Map data);
}
