package e;

import app.core.l20;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Stand-in for an AdMob future helper (obfuscated), which no registry serves here: logs a future's failure under a tag. */
public final class a_2 {
    public static void U(ListenableFuture future, String tag) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable error) {
                l20.e(tag, error);
            }
        }, MoreExecutors.directExecutor());
    }
}
