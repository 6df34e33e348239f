package com.tonyodev.fetch2core;

/** Stand-in for Fetch2's fetch2core Func, which no registry serves here: a callback with a result. */
public interface Func<R> {
    void call(R result);
}
