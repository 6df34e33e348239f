package worker;

/** Stand-in for an AdMob listener (obfuscated), which no registry serves here: told when its owner is initialized. */
public interface Initializable {
    void initialize();
}
