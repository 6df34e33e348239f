/*
 * Rx mapping function that wraps a raw repository item into a Result; the two shared instances
 * differ only in which type they cast the item to.
 */
package app.ui.dynamic;

import io.reactivex.functions.Function;

import java.util.List;

import lang.Result;

public final class ResultWrapper
        implements Function {
    public final int kind;
    public static final ResultWrapper listWrapper = new ResultWrapper(1);
    public static final ResultWrapper stringWrapper = new ResultWrapper(0);

    @Override
    public final Object apply(Object object) {
        // Kind 0 casts to String; any other kind, such as 1 for listWrapper, casts to List, and an
        // item of another type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                String s = (String) object;
                return new Result(s);
            }
            default: {
                List list = (List) object;
                return new Result(list);
            }
        }
    }

    public ResultWrapper(int kind) {
        this.kind = kind;
    }
}
