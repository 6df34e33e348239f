package pd;

import io.realm.kotlin.internal.LiveRealmReference;
import io.realm.kotlin.internal.interop.NativePointer;

/** Stand-in for Realm Kotlin's RealmObjectReference under its obfuscated name (Realm Kotlin can't run here, see BUILD-NOTES): the realm a copied object belongs to (q) and its native object (s). */
public final class o0_2 {
    public final LiveRealmReference q;
    public final NativePointer s;

    public o0_2(LiveRealmReference owner, NativePointer objectPointer) {
        this.q = owner;
        this.s = objectPointer;
    }
}
