package app.core;

/** Stand-in for an AdMob internal interface (obfuscated), which no registry serves here. */
public interface ErrorNotifier {
    void notifyError(int errorCode);
}
