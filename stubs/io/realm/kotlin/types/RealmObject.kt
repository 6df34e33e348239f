// Stand-in for Realm Kotlin's model types (io.realm.kotlin:library-base), which can't run here: its JVM build ships
// a native library for x86-64 Linux only and needs its Gradle compiler plugin. Models stay plain classes; RealmCore
// reads and writes their fields.
package io.realm.kotlin.types

import io.realm.kotlin.Deleteable

interface BaseRealmObject : Deleteable

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject

interface RealmList<E> : MutableList<E>
