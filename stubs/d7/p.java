package d7;

/** Stand-in for an AdMob internal interface (obfuscated), which no registry serves here. */
public interface p {
    void c();

    void r2();
}
