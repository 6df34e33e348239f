/*
 * Runnable that passes the stored listener and index to the owner's dispatchResult while holding
 * the owner's lock, so each dispatch excludes any other code synchronized on that lock.
 */
package app.proto;

import callbacks.Listener;

public final class LockedCallback implements Runnable {
    public final CallbackOwner owner;
    public final Listener listener;
    public final int index;

    public LockedCallback(CallbackOwner callbackOwner, Listener listener, int index) {
        this.owner = callbackOwner;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void run() {
        CallbackOwner callbackOwner = this.owner;
        Listener listener = this.listener;
        int index = this.index;
        synchronized (callbackOwner.lock) {
            callbackOwner.dispatchResult(listener, index);
        }
    }
}
