package eh;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx.coroutines' CompletedWithCancellation, which the served 1.10 no longer has: a result with the handler to call if it is cancelled. */
public final class p {
    public final Object result;
    public final Function1 onCancellation;

    public p(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
