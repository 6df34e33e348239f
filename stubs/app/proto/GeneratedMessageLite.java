package app.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AdMob's shaded protobuf GeneratedMessageLite, which no registry serves here (protobuf-javalite's
 * dispatches on its own MethodToInvoke enum): dynamicMethod(method, arg) answers method 4 with a new mutable
 * instance, 5 with a new builder and 6 with the default instance.
 */
public abstract class GeneratedMessageLite {
    static final Map<Class, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    boolean immutable;

    public abstract Object dynamicMethod(int method, Object arg);

    public static void registerDefaultInstance(Class type, GeneratedMessageLite defaultInstance) {
        defaultInstance.immutable = true;
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5, null);
    }
}
