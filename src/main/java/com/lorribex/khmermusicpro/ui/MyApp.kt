package com.lorribex.khmermusicpro.ui

import android.app.Application
import app.AppHolder
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The application: holds the app-wide flags and state, and is the injector of the app's screens.
 */
class MyApp : Application(), HasAndroidInjector {
    /** The activity injector, set by AppComponent. */
    @JvmField
    var o: DispatchingAndroidInjector<Any>? = null

    /** Asks the server for full songs (full_songs=yes on every request). */
    @JvmField
    var fullSongs = false

    /** Ads shown, and outside Cambodia the content hidden. */
    @JvmField
    var adsEnabled = false

    override fun onCreate() {
        super.onCreate()
        AppHolder.instance = this
    }

    override fun androidInjector(): AndroidInjector<Any>? = o
}
