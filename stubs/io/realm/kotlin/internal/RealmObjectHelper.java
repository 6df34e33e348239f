package io.realm.kotlin.internal;

import io.realm.kotlin.UpdatePolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Stand-in for Realm Kotlin's internal RealmObjectHelper, which can't run here (see BUILD-NOTES): copies an object's properties onto another. */
public final class RealmObjectHelper {
    public static final RealmObjectHelper INSTANCE = new RealmObjectHelper();

    public void assign(Object target, Object source, UpdatePolicy updatePolicy, Map cache) {
        for (Class type = source.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.set(target, field.get(source));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
