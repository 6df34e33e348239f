package app.core;

import com.google.common.base.Function;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Stand-in for an AdMob pipeline step (obfuscated), which no registry serves here: makes the HTTP request for an ad unit from the request JSON. */
public final class HttpRequestStep implements Function<Object, Object> {
    public final String adUnitId;
    public final Object httpConfig;
    public final RequestLogger logger;

    public HttpRequestStep(String adUnitId, Object httpConfig, RequestLogger logger) {
        this.adUnitId = adUnitId;
        this.httpConfig = httpConfig;
        this.logger = logger;
    }

    @Override
    public Object apply(Object input) {
        byte[] body = ((HttpRequestInput) input).json.toString().getBytes(StandardCharsets.UTF_8);
        return new HttpRequest(String.valueOf(httpConfig), 60000, new HashMap(), body, "application/json", false);
    }
}
