package app.core;

/** Stand-in for AdMob's ad request metadata (obfuscated), which no registry serves here: where a request came from and its payload. */
public class MetaState {
    public String source;
    public Object payload;
}
