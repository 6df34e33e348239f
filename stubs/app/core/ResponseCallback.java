package app.core;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for an AdMob pipeline callback (obfuscated), which no registry serves here: tells the loader's listener the outcome. */
public final class ResponseCallback implements FutureCallback {
    public final ResponseLoader loader;
    public final int kind;

    public ResponseCallback(ResponseLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        loader.listener.onResponse(result);
    }

    @Override
    public void onFailure(Throwable error) {
        loader.listener.onFailure(error);
    }
}
