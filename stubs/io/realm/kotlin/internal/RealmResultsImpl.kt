// Stand-in for Realm Kotlin's RealmResultsImpl (io.realm.kotlin:library-base), which can't run here: its JVM build
// ships a native library for x86-64 Linux only. The objects that a query matched when it ran.
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmCore
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

class RealmResultsImpl<E : BaseRealmObject>(
    realm: RealmReference,
    nativePointer: NativePointer<*>,
    clazz: KClass<E>,
    mediator: Mediator,
) : AbstractList<E>(), RealmResults<E>, InternalDeleteable {
    private val core = RealmCore.of(RealmInterop.cptr(nativePointer))
    private val list: List<E> = RealmCore.get(RealmInterop.cptr(nativePointer))

    override val size get() = list.size

    override fun get(index: Int) = list[index]

    override fun delete() = list.forEach { core.delete(it) }
}
