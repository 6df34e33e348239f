package io.realm.kotlin.internal.platform;

import io.realm.kotlin.internal.RealmObjectCompanion;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in for Realm Kotlin's internal platform RealmObject helpers, which can't run here (see BUILD-NOTES). */
public final class RealmObjectKt {
    /** The model class's companion object, or an error when it has none. */
    public static RealmObjectCompanion realmObjectCompanionOrThrow(KClass clazz) {
        Class type = JvmClassMappingKt.getJavaClass(clazz);
        try {
            Object companion = type.getField("Companion").get(null);
            if (companion instanceof RealmObjectCompanion) {
                return (RealmObjectCompanion) companion;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("Couldn't find companion object of class '" + type.getSimpleName() + "'");
    }
}
