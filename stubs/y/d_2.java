package y;

import io.realm.kotlin.internal.LiveRealmReference;
import io.realm.kotlin.internal.Mediator;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.types.BaseRealmObject;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import pd.o0_2;

/** Stand-in for Realm Kotlin's object helpers under their obfuscated names (Realm Kotlin can't run here, see BUILD-NOTES): q is an object's reference while it is managed, J makes the managed object for a native one. */
public final class d_2 {
    private static final Map<BaseRealmObject, o0_2> REFERENCES = Collections.synchronizedMap(new WeakHashMap<>());

    public static o0_2 q(BaseRealmObject object) {
        return REFERENCES.get(object);
    }

    public static BaseRealmObject J(NativePointer objectPointer, KClass clazz, Mediator mediator, LiveRealmReference realm) {
        try {
            BaseRealmObject object = (BaseRealmObject) JvmClassMappingKt.getJavaClass(clazz).getDeclaredConstructor().newInstance();
            REFERENCES.put(object, new o0_2(realm, objectPointer));
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make an instance of " + clazz, e);
        }
    }
}
