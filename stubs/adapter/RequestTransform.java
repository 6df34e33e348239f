package adapter;

import app.core.RequestSignals;
import com.google.common.base.Function;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for an AdMob pipeline step (obfuscated), which no registry serves here: pairs the response with the request it answers. */
public final class RequestTransform implements Function<Object, Object> {
    public final JSONObject request;
    public final RequestSignals signals;
    public final int kind;

    public RequestTransform(JSONObject request, RequestSignals signals, int kind) {
        this.request = request;
        this.signals = signals;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        try {
            return new JSONObject().put("request", request).put("response", response);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
