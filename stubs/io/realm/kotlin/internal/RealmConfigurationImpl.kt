// Stand-in for Realm Kotlin's RealmConfigurationImpl (io.realm.kotlin:library-base), which can't run here: its JVM
// build ships a native library for x86-64 Linux only. The constructor the app calls; the stand-in writes at once on
// the caller's thread, so the log settings and dispatchers are taken and not used.
package io.realm.kotlin.internal

import io.realm.kotlin.LogConfiguration
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.BaseRealmObject
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher

class RealmConfigurationImpl(
    directory: String,
    name: String,
    override val schema: Set<KClass<out BaseRealmObject>>,
    log: LogConfiguration,
    maxNumberOfActiveVersions: Long,
    notificationDispatcher: CoroutineDispatcher,
    writeDispatcher: CoroutineDispatcher,
) : RealmConfiguration {
    override val path: String = File(directory, name).path
}
