package app.core;

/** Stand-in for an AdMob async function (obfuscated), which no registry serves here. */
public interface JsonTransform {
    SignalResult collectSignals(Object input) throws org.json.JSONException;
}
