/*
 * Kotlin one-argument function that ignores its argument and returns Unit; the shared noOp
 * instance lets Subscriptions recognize it by identity.
 */
package rx.subscribe;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
  public static final NoOpConsumer noOp = new NoOpConsumer();

  @Override
  public final Object invoke(Object obj) {
    return Unit.INSTANCE;
  }

  public NoOpConsumer() {
    super(1);
  }
}
