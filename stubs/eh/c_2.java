package eh;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

/** Stand-in for kotlinx.coroutines' BlockingCoroutine, which the served library keeps package-private: a coroutine that a blocked thread waits on, woken when it completes. */
public final class c_2<T> extends AbstractCoroutine<T> {
    public final Thread blockedThread;
    public final EventLoop r;

    public c_2(CoroutineContext context, Thread blockedThread, EventLoop eventLoop) {
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.r = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }
}
