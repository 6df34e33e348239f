/*
 * Subscribes an RxJava Observable with a Kotlin callback as its onNext handler and hands back the
 * observer as the Disposable.
 */
package rx.subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.jvm.functions.Function1;

public final class Subscriptions {

    public static Disposable subscribe(Observable observable, Function1 consumer) {
        Consumer onNext;
        // An identity check against the shared no-op instance swaps in RxJava's empty consumer, so
        // the no-op case skips the adapter.
        if (consumer == NoOpConsumer.noOp) {
            onNext = Functions.emptyConsumer();
        } else {
            onNext = new FunctionConsumer(consumer);
        }
        // No error callback of its own is supplied here: errors go to RxJava's placeholder for a
        // missing onError, and completion does nothing.
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        LambdaObserver observer = new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer());
        observable.subscribe(observer);
        // LambdaObserver is itself the Disposable, so disposing the returned value ends the
        // subscription.
        return observer;
    }
}
