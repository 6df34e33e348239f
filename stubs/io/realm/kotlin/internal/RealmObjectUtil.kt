// Stand-in for Realm Kotlin's object helpers and RealmObjectReference (io.realm.kotlin:library-base), which can't
// run here: its JVM build ships a native library for x86-64 Linux only.
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.Link
import io.realm.kotlin.internal.interop.RealmCore
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

/** A stored object as the realm that holds it. */
class RealmObjectReference<T : BaseRealmObject>(private val core: RealmCore, private val obj: T) : InternalDeleteable {
    override fun delete() = core.delete(obj)
}

fun <T : BaseRealmObject> toRealmObject(link: Link, clazz: KClass<T>, mediator: Mediator, realm: RealmReference): T =
    clazz.java.cast(RealmCore.get(link.objKey))

/** Null for an object that no open realm holds now. */
fun <T : BaseRealmObject> getRealmObjectReference(obj: T): RealmObjectReference<T>? =
    RealmCore.ownerOf(obj)?.let { RealmObjectReference(it, obj) }
