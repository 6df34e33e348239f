// Stand-in for Realm Kotlin's RealmImpl, RealmReference and Mediator (io.realm.kotlin:library-base), which can't run
// here: its JVM build ships a native library for x86-64 Linux only and needs its Gradle compiler plugin. A realm is
// its file's objects in a RealmCore; the realm is its own reference (dbPointer) and mediator.
package io.realm.kotlin.internal

import io.realm.kotlin.Deleteable
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmCore
import io.realm.kotlin.internal.query.ObjectQuery
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import java.io.File
import kotlin.reflect.KClass

interface RealmReference {
    val dbPointer: NativePointer<*>
}

interface Mediator

class RealmImpl(configuration: RealmConfigurationImpl) : Realm, RealmReference, Mediator {
    // A class's key is its place in the configuration's schema.
    private val schema = configuration.schema.toList()
    private val core = RealmCore(File(configuration.path), schema.map { it.java })
    override val dbPointer: NativePointer<*> = LongPointerWrapper<Any>(core.pointer)

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        ObjectQuery(this, schema.indexOf(clazz).toLong(), clazz, this, query, *args)

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R = core.write { writer.block() }

    override fun close() = core.close()

    private val writer = object : MutableRealm {
        override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?) =
            this@RealmImpl.query(clazz, query, *args)

        override fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T =
            core.insert(instance, updatePolicy == UpdatePolicy.ALL)

        override fun delete(deleteable: Deleteable) =
            if (deleteable is BaseRealmObject) core.delete(deleteable) else deleteable.asInternalDeleteable().delete()
    }
}
