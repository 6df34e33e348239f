package app.core;

/** Stand-in for an AdMob internal interface under its obfuscated name, which no registry serves here. */
public interface mf1 {
    Object e_5(Object input) throws org.json.JSONException;
}
