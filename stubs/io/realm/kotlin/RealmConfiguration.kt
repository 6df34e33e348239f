// Stand-in for Realm Kotlin's configurations (io.realm.kotlin:library-base), which can't run here: its JVM build
// ships a native library for x86-64 Linux only and needs its Gradle compiler plugin. Only the members the app calls.
package io.realm.kotlin

import io.realm.kotlin.internal.RealmConfigurationImpl
import io.realm.kotlin.internal.platform.LogCatLogger
import io.realm.kotlin.internal.platform.appFilesDirectory
import io.realm.kotlin.internal.platform.singleThreadDispatcher
import io.realm.kotlin.log.LogLevel
import io.realm.kotlin.log.RealmLogger
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

interface Configuration {
    val path: String
    val schema: Set<KClass<out BaseRealmObject>>
}

data class LogConfiguration(val level: LogLevel, val loggers: List<RealmLogger>)

interface RealmConfiguration : Configuration {
    /** A realm named [name] in the app's files directory. */
    class Builder(private val schema: Set<KClass<out TypedRealmObject>>) {
        private var name = "default.realm"

        fun name(name: String): Builder = apply { this.name = name }

        fun build(): RealmConfiguration = RealmConfigurationImpl(
            appFilesDirectory(), name, schema, LogConfiguration(LogLevel.WARN, listOf(LogCatLogger(LogLevel.NONE))),
            Long.MAX_VALUE, singleThreadDispatcher(name), singleThreadDispatcher(name)
        )
    }

    companion object {
        fun create(schema: Set<KClass<out TypedRealmObject>>): RealmConfiguration = Builder(schema).build()
    }
}
