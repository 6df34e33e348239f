/*
 * RxJava Function that turns a Throwable into a failed Result for use as an error-return mapper.
 * ProductionViewModel passes primaryInstance when loading productions and secondaryInstance when
 * loading albums.
 */
package ui.events;

import lang.Result;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.functions.Function;

public final class ErrorResultMapper implements Function {
    public final int kind;
    public static final ErrorResultMapper primaryInstance = new ErrorResultMapper(0);
    public static final ErrorResultMapper secondaryInstance = new ErrorResultMapper(1);

    public ErrorResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Both kinds produce the same failed Result. A value that is not a Throwable throws
        // ClassCastException, and a null value fails the not-null check.
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                return new Result(Result.createFailure(error));
            default:
                Throwable otherError = (Throwable) value;
                Intrinsics.checkNotNullParameter(otherError, "it");
                return new Result(Result.createFailure(otherError));
        }
    }
}
