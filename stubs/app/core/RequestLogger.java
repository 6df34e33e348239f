package app.core;

/** Stand-in for an AdMob request part (obfuscated), which no registry serves here. */
public class RequestLogger {
}
