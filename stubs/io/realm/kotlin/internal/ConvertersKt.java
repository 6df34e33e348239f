package io.realm.kotlin.internal;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Reflection;

/** Stand-in for Realm Kotlin's internal converters, which can't run here (see BUILD-NOTES): whole numbers are stored as Long, other primitives as they are. */
public final class ConvertersKt {
    private static final Map<Object, RealmValueConverter> CONVERTERS = new HashMap<>();

    static {
        RealmValueConverter toLong = value -> value == null ? null : ((Number) value).longValue();
        RealmValueConverter same = value -> value;
        for (Class type : new Class[] {Byte.class, Short.class, Integer.class, Long.class}) {
            CONVERTERS.put(Reflection.getOrCreateKotlinClass(type), toLong);
        }
        for (Class type : new Class[] {String.class, Boolean.class, Float.class, Double.class}) {
            CONVERTERS.put(Reflection.getOrCreateKotlinClass(type), same);
        }
    }

    public static Map getPrimitiveTypeConverters() {
        return CONVERTERS;
    }
}
