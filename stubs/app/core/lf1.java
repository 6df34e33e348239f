package app.core;

/** Stand-in for an AdMob internal class under its obfuscated name, which no registry serves here: one of several small jobs merged into one class, picked by kind. */
public final class lf1 {
    public final int kind;

    public lf1(int kind) {
        this.kind = kind;
    }
}
