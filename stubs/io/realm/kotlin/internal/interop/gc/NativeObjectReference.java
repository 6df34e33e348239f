package io.realm.kotlin.internal.interop.gc;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/** Stand-in for Realm Kotlin's interop NativeObjectReference, whose native library can't run here (see BUILD-NOTES): frees an object's native memory, once, after the object is collected. */
public final class NativeObjectReference extends PhantomReference<Object> {
    private Runnable release;

    public NativeObjectReference(Object referent, ReferenceQueue<Object> queue, Runnable release) {
        super(referent, queue);
        this.release = release;
    }

    public synchronized void cleanup() {
        if (release != null) {
            release.run();
            release = null;
        }
    }
}
