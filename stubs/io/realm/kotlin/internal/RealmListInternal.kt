// Stand-in for Realm Kotlin's unmanaged list (io.realm.kotlin:library-base), which can't run here: its JVM build
// ships a native library for x86-64 Linux only.
package io.realm.kotlin.internal

import io.realm.kotlin.types.RealmList

class UnmanagedRealmList<E> : ArrayList<E>(), RealmList<E>
