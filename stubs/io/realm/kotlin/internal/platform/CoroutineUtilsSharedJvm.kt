// Stand-in for Realm Kotlin's dispatcher helper (io.realm.kotlin:library-base), which can't run here: its JVM build
// ships a native library for x86-64 Linux only. The executor starts its thread only when something is dispatched.
package io.realm.kotlin.internal.platform

import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

fun singleThreadDispatcher(id: String): ExecutorCoroutineDispatcher =
    Executors.newSingleThreadExecutor { Thread(it, id).apply { isDaemon = true } }.asCoroutineDispatcher()
