package com.lorribex.khmermusicpro.ui

import android.app.Application
import android.content.Intent
import android.os.Environment
import app.AppHolder
import com.lorribex.khmermusicpro.data.model.MediaModel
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

    // --- library ---
    /** While set, the Library's interstitial is kept but not shown. */
    @JvmField
    var isReady = false

    /** Set once the downloads outnumber the config's limitDownload. */
    @JvmField
    var closeAllComplaint = false

    /** The config's limitDownload; no limit until the config has come. */
    val pageSize: Int
        get() = getSharedPreferences("KMSPsharedPreferences", MODE_PRIVATE).getString("limitDownload", null)?.toIntOrNull()
            ?: Int.MAX_VALUE

    /** Asks the Library's Download page to download the song, sent as the "media" extra. */
    fun sendDownloadBroadcast(media: MediaModel) {
        sendBroadcast(Intent("com.lorribex.khmermusicpro.download").setPackage(packageName).putExtra("media", media))
    }

    fun downloadMedia(media: MediaModel) = sendDownloadBroadcast(media)

    /** Where the song with this id is downloaded to. */
    fun getDownloadPath(id: Any?): String = "${getExternalFilesDir(Environment.DIRECTORY_MUSIC)}/$id.mp3"

    fun getLocalPath(id: Any?): String = getDownloadPath(id)

    fun downloadedFilePath(id: Any?): String = getDownloadPath(id)
}
