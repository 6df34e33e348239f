package com.lorribex.khmermusicpro.ui

class MyApp : android.app.Application() {
    @JvmField var fullSongs = false

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic lateinit var instance: MyApp
    }
}
