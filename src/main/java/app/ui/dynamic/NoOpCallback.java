/*
 * Result callback that ignores its argument and returns Unit; HomeViewModel passes the shared
 * INSTANCE for view count updates, whose outcome it does not use.
 */
package app.ui.dynamic;

import kotlin.jvm.functions.Function1;

import lang.Result;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NoOpCallback
        extends Lambda
        implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;
        return Unit.INSTANCE;
    }

    public NoOpCallback() {
        super(1);
    }
}
