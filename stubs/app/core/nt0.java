package app.core;

/** Stand-in for AdMob's SDK config holder (obfuscated), which no registry serves here: its JSON (l), expiry in seconds (n), flags and state. */
public class nt0 {
    public String l = "{}";
    public long n = Long.MAX_VALUE;
    public boolean p;
    public Object m;
    public boolean enabled;

    public boolean f() {
        return enabled;
    }
}
