package t6;

/** Stand-in for an AdMob internal class under its obfuscated name, which no registry serves here: a shared instance with no state. */
public final class c_2 {
}
