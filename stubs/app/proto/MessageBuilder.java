package app.proto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Stand-in for AdMob's shaded protobuf GeneratedMessageLite.Builder, which no registry serves here: edits a mutable copy of the message. */
public class MessageBuilder {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null);
    }

    /** Before an edit, an instance that was built (made immutable) is replaced by a mutable copy. */
    public final void copyOnWrite() {
        if (instance.immutable) {
            GeneratedMessageLite copy = (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null);
            copyFields(instance, copy);
            instance = copy;
        }
    }

    /** Makes the current instance immutable, so the next edit goes to a copy. */
    protected final void markBuilt() {
        instance.immutable = true;
    }

    public final MessageBuilder mergeFrom(GeneratedMessageLite message) {
        copyOnWrite();
        copyFields(message, instance);
        return this;
    }

    static void copyFields(GeneratedMessageLite from, GeneratedMessageLite to) {
        for (Field field : from.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
