package ui.events;

import core.Result;

import runtime.Intrinsics;

import results.RealmObjects;

import functions.ResultFunction;

/**
 * Both kinds wrap the throwable into a failure Result the same way, so either instance gives equal
 * output.
 */
public final class ErrorResultMapper implements ResultFunction {
    public final int kind;
    public static final ErrorResultMapper primaryInstance = new ErrorResultMapper(0);
    public static final ErrorResultMapper secondaryInstance = new ErrorResultMapper(1);

    public ErrorResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) value;
                Intrinsics.e(error, "it");
                return new Result(RealmObjects.createFailure(error));
            default:
                Throwable otherError = (Throwable) value;
                Intrinsics.e(otherError, "it");
                return new Result(RealmObjects.createFailure(otherError));
        }
    }
}
