package b0;

/**
 * Stand-in for Guava's CollectPreconditions, which the served guava keeps package-private: the
 * checks its collection builders make on their arguments.
 */
public final class CollectPreconditions {
    private CollectPreconditions() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
