package app.core;

/** Stand-in for AdMob's JS output converters (obfuscated), which no registry serves here. */
public final class JsonOutputs {
    public static final JsonOutputs OBJECT = new JsonOutputs();
}
