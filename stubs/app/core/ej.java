package app.core;

/** Stand-in for an AdMob flag (obfuscated), which no registry serves here: a key and its default; its value comes from the flag store. */
public class ej {
    public final String key;
    public final Object defaultValue;

    public ej(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object f() {
        return worker.r_2.d.c.a(this);
    }

    public Object get() {
        return f();
    }
}
