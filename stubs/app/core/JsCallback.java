package app.core;

import org.json.JSONObject;

/** Stand-in for AdMob's JavaScript engine callback (obfuscated), which no registry serves here: calls a JS function with JSON arguments. */
public interface JsCallback {
    SignalResult invoke(String function, JSONObject arguments);
}
