package app.core;

/** Stand-in for an AdMob internal class under its obfuscated name, which no registry serves here: only passed to a constructor. */
public final class vp0 {
}
