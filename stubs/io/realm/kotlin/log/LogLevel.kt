// Stand-in for Realm Kotlin's log level and logger type (io.realm.kotlin:library-base), which can't run here: its
// JVM build ships a native library for x86-64 Linux only. Only the members the app names.
package io.realm.kotlin.log

enum class LogLevel { WARN, NONE }

interface RealmLogger
