package events;

/** Stand-in for AdMob's listener calls (obfuscated), which no registry serves here. */
public final class ListenerCalls {
    /** One call made on a listener. */
    public interface Call {
        void call(Object listener);
    }

    public static final Call ON_INITIALIZE = listener -> ((worker.Initializable) listener).initialize();
}
