// Stand-in for Realm Kotlin's RealmException (io.realm.kotlin:library-base), which can't run here: its JVM build
// ships a native library for x86-64 Linux only. Here it carries a RealmCoreException out of the interop.
package io.realm.kotlin.exceptions

open class RealmException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
