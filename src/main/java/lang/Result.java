package lang;

/**
 * The outcome of a load as the screens observe it: the loaded value, or a Failure that holds what
 * went wrong.
 */
public final class Result<T> {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
