package app.core;

/** Stand-in for Tink's Serialization as AdMob ships it, which no registry serves here: what a key parser is handed. */
public interface Serialization {
}
