/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it with each accepted value
 * and dropping its result.
 */
package rx.subscribe;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
  public final Function1 function;

  public FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object obj) {
    this.function.invoke(obj);
  }
}
