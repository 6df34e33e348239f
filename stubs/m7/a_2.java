package m7;

/** Stand-in for an AdMob internal interface under its obfuscated name, which no registry serves here. */
public interface a_2 {
    void i();
}
