// Stand-in for Realm Kotlin's @PrimaryKey (io.realm.kotlin:library-base), which can't run here: its JVM build ships
// a native library for x86-64 Linux only. On the field, so that RealmCore finds it by reflection.
package io.realm.kotlin.types.annotations

@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
