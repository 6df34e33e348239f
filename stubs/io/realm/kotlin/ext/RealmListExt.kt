// Stand-in for Realm Kotlin's realmListOf (io.realm.kotlin:library-base), which can't run here: its JVM build ships
// a native library for x86-64 Linux only.
package io.realm.kotlin.ext

import io.realm.kotlin.internal.UnmanagedRealmList
import io.realm.kotlin.types.RealmList

fun <T> realmListOf(vararg elements: T): RealmList<T> = UnmanagedRealmList<T>().apply { addAll(elements) }
