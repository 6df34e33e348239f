package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a call into AdMob's JavaScript engine (obfuscated), which no registry serves here: there is no engine, so each call fails. */
public final class JsEngineCall implements AsyncFunction {
    public final String function;

    public JsEngineCall(String function) {
        this.function = function;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return Futures.immediateFailedFuture(new UnsupportedOperationException("No JavaScript engine to run " + function));
    }
}
