package futures;

import app.core.SignalResult;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** Stand-in for AdMob's shaded Guava Futures (obfuscated), which no registry serves here: hands each call to Guava's Futures. */
public final class FutureUtils {
    public static SignalResult immediate(Object value) {
        return new SignalResult(Futures.immediateFuture(value));
    }

    public static SignalResult transform(ListenableFuture input, Function function, Executor executor) {
        return new SignalResult(Futures.transform(input, function, executor));
    }

    public static SignalResult transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return new SignalResult(Futures.transformAsync(input, function, executor));
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
