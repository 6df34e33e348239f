package app.core;

import com.google.common.base.Function;
import java.nio.charset.StandardCharsets;

/** Stand-in for an AdMob pipeline step (obfuscated), which no registry serves here: sends the request and gives back the response text. */
public final class HttpResponseStep implements Function<Object, Object> {
    public final ResponseLoader loader;
    public final AdRequestInfo request;

    public HttpResponseStep(ResponseLoader loader, AdRequestInfo request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public Object apply(Object httpRequest) {
        try {
            return new String(new HttpSender(loader.context, loader.engineVersion).send((HttpRequest) httpRequest), StandardCharsets.UTF_8);
        } catch (SendException e) {
            throw new IllegalStateException(e);
        }
    }
}
