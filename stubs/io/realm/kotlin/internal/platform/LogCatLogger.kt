// Stand-in for Realm Kotlin's Android system logger (io.realm.kotlin:library-base), which can't run here: its JVM
// build ships a native library for x86-64 Linux only. The stand-in logs nothing, so it only holds its settings.
package io.realm.kotlin.internal.platform

import io.realm.kotlin.log.LogLevel
import io.realm.kotlin.log.RealmLogger

class LogCatLogger(val tag: String, val level: LogLevel) : RealmLogger {
    constructor(level: LogLevel) : this("REALM", level)
}
