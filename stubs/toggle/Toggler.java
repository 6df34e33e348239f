package toggle;

/** Stand-in for an AdMob internal interface (obfuscated), which no registry serves here. */
public interface Toggler {
    void toggle(boolean on);
}
