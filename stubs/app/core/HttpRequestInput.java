package app.core;

import org.json.JSONObject;

/** Stand-in for AdMob's HTTP request input (obfuscated), which no registry serves here: the request JSON and the signals. */
public final class HttpRequestInput {
    public final JSONObject json;
    public final RequestSignals signals;

    public HttpRequestInput(JSONObject json, RequestSignals signals) {
        this.json = json;
        this.signals = signals;
    }
}
