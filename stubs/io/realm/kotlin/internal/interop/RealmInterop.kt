// Stand-in for Realm Kotlin's interop layer (io.realm.kotlin:cinterop and jni-swig-stub), which can't run here: its
// JVM build ships a native library for x86-64 Linux only. Only the members that Realm's query code calls; a pointer
// is a handle of RealmCore, the stand-in for the native database.
package io.realm.kotlin.internal.interop

import io.realm.kotlin.exceptions.RealmException

interface NativePointer<T>

class LongPointerWrapper<T>(val ptr: Long, managed: Boolean = true) : NativePointer<T>

class Link(val classKey: Long, val objKey: Long)

class RealmCoreException(message: String) : RuntimeException(message)

/** A value that a query hands back; type 10 is a link to an object. */
class realm_value_t {
    var type = 0
    var link: Link? = null
    var value: Any? = null

    companion object {
        @JvmStatic
        fun getCPtr(value: realm_value_t): Long = System.identityHashCode(value).toLong()
    }
}

object RealmInterop {
    fun cptr(pointer: NativePointer<*>): Long = (pointer as LongPointerWrapper<*>).ptr

    fun asLink(value: realm_value_t): Link = value.link!!

    fun realm_query_parse(realm: NativePointer<*>, classKey: Long, query: String, args: Array<out Any?>): NativePointer<Any> {
        val core = RealmCore.get<RealmCore>(cptr(realm))
        return try {
            LongPointerWrapper(core.handle(core.parse(classKey, query, args)))
        } catch (e: RealmCoreException) {
            throw RealmException(e.message, e)
        }
    }
}

object realmcJNI {
    @JvmStatic
    fun realm_query_find_all(query: Long): Long = RealmCore.of(query).handle(RealmCore.get<RealmCore.Query>(query).find())

    @JvmStatic
    fun realm_query_find_first(query: Long, value_ptr: Long, value: realm_value_t, found: BooleanArray): Boolean {
        val parsed = RealmCore.get<RealmCore.Query>(query)
        val first = parsed.find().firstOrNull()
        found[0] = first != null
        if (first != null) {
            value.type = 10
            value.link = Link(parsed.classKey, RealmCore.of(query).handle(first))
        }
        return true
    }
}
