// Stand-in for Realm Kotlin's InternalDeleteable (io.realm.kotlin:library-base), which can't run here: its JVM build
// ships a native library for x86-64 Linux only.
package io.realm.kotlin.internal

import io.realm.kotlin.Deleteable

interface InternalDeleteable : Deleteable {
    fun delete()
}

fun Deleteable.asInternalDeleteable(): InternalDeleteable =
    this as? InternalDeleteable ?: throw IllegalArgumentException("Cannot delete ${this::class.simpleName}")
