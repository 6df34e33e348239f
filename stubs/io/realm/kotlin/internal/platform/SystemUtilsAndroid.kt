// Stand-in for Realm Kotlin's Android platform helpers (io.realm.kotlin:library-base), which can't run here: its JVM
// build ships a native library for x86-64 Linux only. Realm learns the files directory from an androidx.startup
// initializer; the stand-in asks the running application instead.
package io.realm.kotlin.internal.platform

import android.content.Context

fun appFilesDirectory(): String =
    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).filesDir.absolutePath
