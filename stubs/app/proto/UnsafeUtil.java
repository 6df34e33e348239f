package app.proto;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Stand-in for AdMob's shaded protobuf UnsafeUtil, which no registry serves here (protobuf-javalite's is package-private): object fields read and written at an offset through sun.misc.Unsafe. */
public final class UnsafeUtil {
    static final Unsafe UNSAFE;
    public static final boolean e;

    static {
        Unsafe unsafe = null;
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException ignored) {
        }
        UNSAFE = unsafe;
        e = unsafe != null;
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
