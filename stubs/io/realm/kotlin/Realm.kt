// Stand-in for Realm Kotlin's public realm API (io.realm.kotlin:library-base), which can't run here: its JVM
// build ships a native library for x86-64 Linux only and needs its Gradle compiler plugin. Only the members
// that the app calls; the objects live in RealmCore (internal/interop).
package io.realm.kotlin

import io.realm.kotlin.internal.RealmConfigurationImpl
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

interface Deleteable

enum class UpdatePolicy { ERROR, ALL }

interface TypedRealm {
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
}

interface MutableRealm : TypedRealm {
    /** Stores [instance] and the objects its lists link to; an existing primary key is refused unless [updatePolicy] is ALL. */
    fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T

    fun delete(deleteable: Deleteable)
}

interface Realm : TypedRealm {
    /** Runs [block] on the realm's file as it is now and writes the file when the block returns. */
    fun <R> writeBlocking(block: MutableRealm.() -> R): R

    /** Releases the realm's file; the realm and what it found can't be used after. */
    fun close()

    companion object {
        fun open(configuration: Configuration): Realm = RealmImpl(configuration as RealmConfigurationImpl)
    }
}
