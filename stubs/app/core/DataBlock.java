package app.core;

/** Stand-in for an AdMob task input (obfuscated), which no registry serves here. */
public class DataBlock {
}
