package rx.subscribe;

import ce.q_2;

import kotlin.jvm.functions.Function1;

import oe.k_2;

public final class NoOpConsumer extends k_2 implements Function1 {
  /**
   * Subscriptions matches this exact instance by reference; new instances lose that shortcut.
   */
  public static final NoOpConsumer noOp = new NoOpConsumer();

  @Override
  public final Object invoke(Object obj) {
    return q_2.a;
  }

  public NoOpConsumer() {
    super(1);
  }
}
