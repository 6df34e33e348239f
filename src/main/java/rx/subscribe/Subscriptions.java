package rx.subscribe;

import dd.c_2;

import kotlin.jvm.functions.Function1;

public final class Subscriptions {

    public static yc.b_2 subscribe(xc.d_2 observable, Function1 consumer) {
        ad.b_2 onNext;
        // Identity check: only the shared noOp instance skips wrapping; any other function, even a
        // no-op one, is wrapped.
        if (consumer == NoOpConsumer.noOp) {
            onNext = cd.a_2.c;
        } else {
            onNext = new FunctionConsumer(consumer);
        }
        cd.a_2.d_2 onError = cd.a_2.d;
        cd.a_2.a_3 onComplete = cd.a_2.b;
        c_2 observer = new c_2(onNext, onError, onComplete);
        observable.b(observer);
        return observer;
    }
}
