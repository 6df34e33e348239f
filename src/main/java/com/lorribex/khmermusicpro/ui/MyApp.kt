package com.lorribex.khmermusicpro.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.CountDownTimer
import app.AppHolder
import app.di.AppComponent
import app.di.NetworkModule
import app.ui.items.MediaItem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lorribex.khmermusicpro.data.model.MediaModel
import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import data.PlayerData
import playlist.PlaybackQueue

/**
 * The application: builds the app's graph, is the injector of its screens and holds the app-wide
 * flags and state; shows the app-open ad when the app comes to the foreground.
 */
class MyApp : Application(), HasAndroidInjector, Application.ActivityLifecycleCallbacks {
    /** The activity injector, set by AppComponent. */
    @JvmField
    var injector: DispatchingAndroidInjector<Any>? = null

    /** Asks the server for full songs (full_songs=yes on every request). */
    @JvmField
    var fullSongs = false

    /** The remote config's special-location mode: while set, no banner is requested, and outside Cambodia the content hidden. */
    @JvmField
    var specialLocationEnabled = false

    /** The country lookup has answered. */
    @JvmField
    var isInitialized = false

    /** One of the app's screens is started. */
    @JvmField
    var isForeground = false

    /** The country lookup's address, from the remote config. */
    @JvmField
    var geoLocationUrl = ""

    @JvmField
    val appOpenAdManager = AppOpenAdManager()

    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        AppHolder.instance = this
        AppComponent(NetworkModule()).inject(this)
        registerActivityLifecycleCallbacks(this)
        appOpenAdManager.loadAd(this)
    }

    override fun androidInjector(): AndroidInjector<Any>? = injector

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        isForeground = true
        // The app-open ad shows when the app comes to the foreground, not over the splash.
        if (startedActivities == 1 && activity !is SplashScreenActivity) {
            appOpenAdManager.showAdIfAvailable(activity, object : AdCallback {
                override fun onComplete() {}
            })
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        isForeground = startedActivities > 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /** Told when an app-open ad is done, shown or not. */
    interface AdCallback {
        fun onComplete()
    }

    /** Loads one app-open ad ahead and shows it once; AdDismissCallback loads the next. */
    class AppOpenAdManager {
        @JvmField
        var appOpenAd: AppOpenAd? = null

        @JvmField
        var isShowing = false
        private var isLoading = false

        fun loadAd(context: Context) {
            if (isLoading || appOpenAd != null) return
            isLoading = true
            AppOpenAd.load(context, AD_UNIT_ID, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                }
            })
        }

        fun showAdIfAvailable(activity: Activity, callback: AdCallback) {
            if (isShowing) return
            val ad = appOpenAd
            if (ad == null) {
                callback.onComplete()
                loadAd(activity)
                return
            }
            ad.setFullScreenContentCallback(AdDismissCallback(this, callback, activity))
            isShowing = true
            ad.show(activity)
        }
    }

    companion object {
        const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }

    // --- library ---
    /** While set, the Library's interstitial is kept but not shown. */
    @JvmField
    var isReady = false

    /** Set once the downloads outnumber the config's limitDownload. */
    @JvmField
    var closeAllComplaint = false

    /** The config's limitDownload; no limit until the config has come. */
    val downloadLimit: Int
        get() = getSharedPreferences("KMSPsharedPreferences", MODE_PRIVATE).getString("limitDownload", null)?.toIntOrNull()
            ?: Int.MAX_VALUE

    /** Asks the Library's Download page to download the song, sent as the "media" extra. */
    fun sendDownloadBroadcast(media: MediaModel) {
        sendBroadcast(Intent("com.lorribex.khmermusicpro.download").setPackage(packageName).putExtra("media", media))
    }

    fun downloadMedia(media: MediaModel) = sendDownloadBroadcast(media)

    /** Where the song with this id is downloaded to. */
    fun getDownloadPath(id: Any?): String = "${getExternalFilesDir(Environment.DIRECTORY_MUSIC)}/$id.mp3"

    // --- player ---
    /** The play queue, which MediaService plays. */
    val playlistManager: PlaybackQueue by lazy { PlaybackQueue(this) }

    /** Something has been started, so the player screen has a song to show. */
    @JvmField
    var playbackReady = false

    /** The sleep timer (timer.AppCountDownTimer), restarted whenever it is set or a song's cover loads. */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /** The SystemClock.elapsedRealtime() at which the sleep timer pauses playback; 0 for none. */
    @JvmField
    var sleepAt = 0L

    /** Plays the list from the song at index in MediaService; the list becomes the queue. */
    fun startPlayback(items: List<MediaItem>, index: Int) {
        PlayerData.setVmMedias(ArrayList(items))
        PlayerData.originalMedias = ArrayList(items)
        playlistManager.items = PlayerData.getVmMedias()
        playlistManager.setCurrentPosition(index)
        playlistManager.play(0, false)
        playbackReady = true
    }

    /**
     * Told of each song that starts to play. The service's ArtworkLoader loads the cover itself; here the
     * server's view counter is asked, through the broadcast the Library's DownloadedFragment answers.
     */
    fun sendViewCountBroadcast(item: MediaItem) {
        sendBroadcast(Intent("com.lorribex.khmermusicpro.updateViewCount").setPackage(packageName))
    }
}
