// Stand-in for Realm Kotlin's ObjectQuery and SingleQuery (io.realm.kotlin:library-base), which can't run here: its
// JVM build ships a native library for x86-64 Linux only. They go through the interop stand-in, as Realm's do.
package io.realm.kotlin.internal.query

import io.realm.kotlin.exceptions.RealmException
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.RealmResultsImpl
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

class ObjectQuery<E : BaseRealmObject>(
    private val realmReference: RealmReference,
    classKey: Long,
    private val clazz: KClass<E>,
    private val mediator: Mediator,
    filter: String,
    vararg args: Any?,
) : RealmQuery<E> {
    private val queryPointer = try {
        RealmInterop.realm_query_parse(realmReference.dbPointer, classKey, filter, args)
    } catch (e: RealmException) {
        throw IllegalArgumentException("Invalid syntax in query: ${e.message}", e)
    }

    override fun find(): RealmResults<E> = RealmResultsImpl(
        realmReference, LongPointerWrapper<Any>(realmcJNI.realm_query_find_all(RealmInterop.cptr(queryPointer))), clazz, mediator
    )

    override fun first(): RealmSingleQuery<E> = SingleQuery(realmReference, queryPointer, clazz, mediator)
}

/**
 * Unlike Realm's SingleQuery, this one is not an InternalDeleteable, so passing it to
 * MutableRealm.delete throws IllegalArgumentException in this stub, where Realm deletes the first
 * object the query matches.
 */
class SingleQuery<E : BaseRealmObject>(
    private val realmReference: RealmReference,
    private val queryPointer: NativePointer<*>,
    private val clazz: KClass<E>,
    private val mediator: Mediator,
) : RealmSingleQuery<E> {
    override fun find(): E? {
        val value = realm_value_t()
        val found = booleanArrayOf(false)
        realmcJNI.realm_query_find_first(RealmInterop.cptr(queryPointer), realm_value_t.getCPtr(value), value, found)
        return if (found[0]) toRealmObject(RealmInterop.asLink(value), clazz, mediator, realmReference) else null
    }
}
