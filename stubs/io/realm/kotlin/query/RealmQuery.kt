// Stand-in for Realm Kotlin's query types (io.realm.kotlin:library-base), which can't run here: its JVM build ships
// a native library for x86-64 Linux only. Only the members the app calls or implements.
package io.realm.kotlin.query

import io.realm.kotlin.Deleteable
import io.realm.kotlin.types.BaseRealmObject

interface RealmQuery<T : BaseRealmObject> {
    fun find(): RealmResults<T>

    fun first(): RealmSingleQuery<T>
}

interface RealmSingleQuery<T : BaseRealmObject> : Deleteable {
    fun find(): T?
}

interface RealmResults<T : BaseRealmObject> : List<T>, Deleteable
