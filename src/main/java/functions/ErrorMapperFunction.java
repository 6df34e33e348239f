package functions;

import io.reactivex.functions.Function;
import lang.Result;

/**
 * Wraps a loaded value into a successful Result.
 */
public final class ErrorMapperFunction implements Function<Object, Object> {
    public static final ErrorMapperFunction INSTANCE = new ErrorMapperFunction();

    @Override
    public Object apply(Object value) {
        return new Result(value);
    }
}
