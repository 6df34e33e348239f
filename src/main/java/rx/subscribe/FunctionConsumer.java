package rx.subscribe;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to the consumer interface; its return value is discarded.
 */
public final class FunctionConsumer implements ad.b_2 {
  public final Function1 function;

  public FunctionConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void a(Object obj) {
    this.function.invoke(obj);
  }
}
