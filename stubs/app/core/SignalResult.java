package app.core;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for AdMob's future type (obfuscated), which no registry serves here: a Guava ListenableFuture. */
public class SignalResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    public SignalResult(ListenableFuture delegate) {
        super(delegate);
    }
}
