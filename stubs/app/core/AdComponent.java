package app.core;

/** Stand-in for an AdMob component (obfuscated), which no registry serves here. */
public class AdComponent {
}
