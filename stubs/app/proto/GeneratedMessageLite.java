package app.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AdMob's shaded protobuf GeneratedMessageLite, which no registry serves here (protobuf-javalite's
 * dispatches on its own MethodToInvoke enum): i(method, arg) is the message's dynamicMethod, with method 4 making a new
 * mutable instance, 5 a new builder and 6 the default instance.
 */
public abstract class GeneratedMessageLite {
    static final Map<Class, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    boolean immutable;

    public abstract Object i(int method, Object arg);

    public static void registerDefaultInstance(Class type, GeneratedMessageLite defaultInstance) {
        defaultInstance.immutable = true;
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) i(5, null);
    }
}
