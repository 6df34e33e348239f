package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for an AdMob pipeline step (obfuscated), which no registry serves here: hands the response to the proxy. */
public final class ProxyStep implements AsyncFunction {
    public final AdProxy proxy;
    public final int kind;

    public ProxyStep(AdProxy proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object response) {
        return proxy.process(response);
    }
}
