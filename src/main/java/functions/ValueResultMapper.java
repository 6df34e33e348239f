package functions;

import io.reactivex.functions.Function;
import lang.Result;

/**
 * Wraps a loaded value into a successful Result.
 */
public final class ValueResultMapper implements Function<Object, Object> {
    public static final ValueResultMapper INSTANCE = new ValueResultMapper();

    @Override
    public Object apply(Object value) {
        return new Result(value);
    }
}
