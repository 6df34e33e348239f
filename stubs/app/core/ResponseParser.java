package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONObject;

/** Stand-in for an AdMob pipeline step (obfuscated), which no registry serves here: reads the normalized response as JSON. */
public final class ResponseParser implements AsyncFunction {
    public final ResponseLoader loader;
    public final int kind;

    public ResponseParser(ResponseLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object normalized) throws Exception {
        return Futures.immediateFuture(new JSONObject(String.valueOf(normalized)));
    }
}
