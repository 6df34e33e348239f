package app.proto;

import java.util.concurrent.Future;

/** Stand-in for AdMob's shaded Guava ForwardingFuture.SimpleForwardingFuture, which no registry serves here: forwards every call to the future it wraps. */
public class DelegatingFuture extends ForwardingFuture {
    public final Future delegate;

    public DelegatingFuture(Future delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }
}
