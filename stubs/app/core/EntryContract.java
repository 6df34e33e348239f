package app.core;

/** Stand-in for an AdMob marker interface (obfuscated), which no registry serves here. */
public interface EntryContract {
}
