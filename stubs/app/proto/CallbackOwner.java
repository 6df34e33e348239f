package app.proto;

import callbacks.Listener;

/** Stand-in for a Play services task owner of AdMob's, which no registry serves here: hands a result to a listener under its lock. */
public abstract class CallbackOwner {
    public final Object lock = new Object();

    public abstract void dispatchResult(Listener listener, int index);
}
