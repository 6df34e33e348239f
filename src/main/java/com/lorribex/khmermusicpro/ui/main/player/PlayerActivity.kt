/*
 * Drives the full-screen player: it builds the activity_player views, wires each control to a
 * separate click listener, and mirrors what the shared playback queue reports. onResume attaches
 * the activity as a weak playlist and progress listener, then replays the current item, playback
 * state and progress so the screen is filled before the next callback; onPause detaches it under
 * the same locks. showTrackInfo arms awaitingDuration, and the next onProgressUpdated with a
 * positive duration sizes the seek bar in milliseconds, which SeekBarListener later sends back to
 * the media service as a seek position. shuffleQueue and setPlaylist rewrite the queue's items,
 * and onResume sets the shuffle and repeat icons from stored preferences.
 */
package com.lorribex.khmermusicpro.ui.main.player

import actions.CancelClickListener
import actions.PreviousClickListener
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.AppHolder
import app.ui.activity.ListHost
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.devbrackets.android.playlistcore.data.MediaProgress
import com.devbrackets.android.playlistcore.data.PlaybackState
import com.devbrackets.android.playlistcore.data.PlaylistItemChange
import com.devbrackets.android.playlistcore.data.RemoteActions
import com.devbrackets.android.playlistcore.listener.PlaylistListener
import com.devbrackets.android.playlistcore.listener.ProgressListener
import com.google.android.material.appbar.AppBarLayout
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.ui.component.service.MediaService
import data.PlayerData
import databinding.ActivityPlayerBinding
import download.DownloadTracker
import app.download2.ClickHandler
import app.ui.items.MediaItem
import app.ui.items.MediaPlayClickListener
import app.ui.items.PlayerQueueClickListener
import app.ui.items.PlaylistClickListener
import app.ui.nav.NavClickListener
import playeractions.NavigationBackListener
import playeractions.QueueButtonListener
import playeractions.SetTimerClickListener
import playeractions.ShuffleClickListener
import playeractions.TimerClickListener
import playlist.PlaybackQueue
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Formatter
import java.util.Locale
import java.util.Random
import kotlin.math.max

/**
 * Player screen. It registers itself with the playlist manager in onResume and removes itself in
 * onPause. In between, it shows the playback state, progress and current track that the manager
 * reports through onProgressUpdated, onPlaybackStateChanged and onPlaylistItemChanged.
 */
class PlayerActivity : ListHost(), PlaylistListener<MediaItem>, ProgressListener {

    /**
     * Looked up by ID in onCreate after the binding check confirms they exist; nullable, so later
     * callbacks reach them through safe calls.
     */
    private var loadingBar: ProgressBar? = null
    private var coverImage: AppCompatImageView? = null
    private var positionText: TextView? = null
    private var durationText: TextView? = null
    private var seekBar: SeekBar? = null
    /**
     * Set by showTrackInfo for every new track and cleared by the first progress report with a
     * positive duration, so the seek bar maximum and duration text are set once per track rather
     * than on every tick.
     */
    private var awaitingDuration = false
    /**
     * True while the user holds the seek thumb; onProgressUpdated then stops moving the thumb and
     * position text so they don't fight the drag.
     */
    private var userSeeking = false

    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    private var topTitleText: TextView? = null

    private var previousButton: ImageButton? = null
    private var playPauseButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    /**
     * Refreshed from AppHolder in onResume, shuffleQueue and setPlaylist, so it stays null until
     * one of those runs.
     */
    @JvmField
    var playlistManager: PlaybackQueue? = null

    /**
     * Start position that setPlaylist hands to setCurrentPosition; shuffleQueue sets it to 0
     * before calling setPlaylist.
     */
    private var playIndex: Int = 0
    private var glideManager: RequestManager? = null
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? =  null
    lateinit var binding: ActivityPlayerBinding


    /**
     * formatBuilder is the buffer behind formatter; formatTime clears it before each call, so
     * every result holds only the latest time.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    /**
     * Loaded from the "repeat" preference in onResume: 0 shows the no-repeat icon, 2 the
     * repeat-all icon, and every other value the repeat-one icon.
     */
    @JvmField
    var repeatMode: Int = 0

    /**
     * Order matters: the binding must exist before setContentView and before any binding listener
     * is attached, and the Glide request manager must be set before showTrackInfo runs from
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent, so the root is the layout's own ConstraintLayout, which the
        // binding later casts to.
        val view = layoutInflater.inflate(R.layout.activity_player, null, false)
        // Binds activity_player; gives the ID of the first missing required view, or 0 when all are there
        val missingId = run bind@{
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) == null) return@bind R.id.appbar
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.audio_player_duration) == null) return@bind R.id.audio_player_duration
            val audioPlayerImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.audio_player_image)
                ?: return@bind R.id.audio_player_image
            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.audio_player_loading) == null) return@bind R.id.audio_player_loading
            if (ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.audio_player_next) == null) return@bind R.id.audio_player_next
            if (ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.audio_player_play_pause) == null) return@bind R.id.audio_player_play_pause
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.audio_player_position) == null) return@bind R.id.audio_player_position
            if (ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.audio_player_previous) == null) return@bind R.id.audio_player_previous
            if (ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.audio_player_seek) == null) return@bind R.id.audio_player_seek
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cover) == null) return@bind R.id.cover
            val downloadButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.downloadButton)
                ?: return@bind R.id.downloadButton
            val listButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.listButton)
                ?: return@bind R.id.listButton
            val playlistButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.playlistButton)
                ?: return@bind R.id.playlistButton
            val repeatButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.repeat_button)
                ?: return@bind R.id.repeat_button
            val shuffleButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.shuffle_button)
                ?: return@bind R.id.shuffle_button
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle_text_view) == null) return@bind R.id.subtitle_text_view
            val timerButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.timerButton)
                ?: return@bind R.id.timerButton
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_text_view) == null) return@bind R.id.title_text_view
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_text_view_top) == null) return@bind R.id.title_text_view_top
            val toolbarPlayer = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar_player)
                ?: return@bind R.id.toolbar_player
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.wrap_bottom) == null) return@bind R.id.wrap_bottom
            val wrapCover = ViewBindings.findChildViewById<FrameLayout>(view, R.id.wrap_cover)
                ?: return@bind R.id.wrap_cover
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.wrap_play) == null) return@bind R.id.wrap_play
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.wrap_seek_control) == null) return@bind R.id.wrap_seek_control

            // Reached only when every ID above was found; the binding keeps only some views, while
            // the rest are just checked here and fetched again with findViewById below.
            binding = ActivityPlayerBinding(
                view as ConstraintLayout,
                audioPlayerImage,
                downloadButton,
                listButton,
                playlistButton,
                repeatButton,
                shuffleButton,
                timerButton,
                toolbarPlayer,
                wrapCover
            )
            // 0 signals success, since generated resource IDs are nonzero.
            0
        }
        // A missing view aborts creation with the resource name of its ID before any view is used.
        if (missingId != 0) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        setContentView(view)

        binding.toolbarPlayer.setNavigationOnClickListener(
            NavigationBackListener(this, 0)
        )

        // These lookups run after setContentView, so they search the same layout the binding just
        // checked.
        loadingBar = findViewById(R.id.audio_player_loading)
        coverImage = findViewById(R.id.audio_player_image)
        positionText = findViewById(R.id.audio_player_position)
        durationText = findViewById(R.id.audio_player_duration)
        seekBar = findViewById(R.id.audio_player_seek)

        titleText = findViewById(R.id.title_text_view)
        subtitleText = findViewById(R.id.subtitle_text_view)
        topTitleText = findViewById(R.id.title_text_view_top)

        previousButton = findViewById(R.id.audio_player_previous)
        playPauseButton = findViewById(R.id.audio_player_play_pause)
        nextButton = findViewById(R.id.audio_player_next)

        // SeekBarListener is an inner class, so it shares userSeeking, positionText and
        // playlistManager with this activity.
        seekBar?.setOnSeekBarChangeListener(
            SeekBarListener()
        )

        // Each control's behaviour lives in a separate listener class that receives this activity;
        // the integer arguments are passed through unchanged.
        playPauseButton?.setOnClickListener(
            MediaPlayClickListener(
                this,
                1
            )
        )

        nextButton?.setOnClickListener(
            PlayerQueueClickListener(
                this,
                1
            )
        )

        previousButton?.setOnClickListener(
            PreviousClickListener(this, 1)
        )

        binding.downloadButton.setOnClickListener(
            PlaylistClickListener(
                this,
                2
            )
        )
        binding.playlistButton.setOnClickListener(
            NavClickListener(
                this,
                1
            )
        )

        binding.listButton.setOnClickListener(
            QueueButtonListener(this)
        )
        binding.timerButton.setOnClickListener(
            TimerClickListener(
                this
            )
        )

        binding.shuffleButton.setOnClickListener(
            ShuffleClickListener(this)
        )


        binding.repeatButton.setOnClickListener(
            ClickHandler(this, 1)
        )

        // Ties image loads to this activity's lifecycle; showTrackInfo dereferences it with !!, so
        // it must be set before onResume runs.
        glideManager = Glide.get(this).requestManagerRetriever.get(this)

          Log.d("Screen size ========= ", "${Resources.getSystem().getDisplayMetrics().heightPixels}")
        // Screens at most 1920 pixels tall, measured by the system display metrics, get a square
        // 260 dp cover; taller screens keep the layout's size.
        if (Resources.getSystem().getDisplayMetrics().heightPixels <= 1920){
           with(binding.audioPlayerImage){
               // Converts 260 dp to pixels with this activity's density, e.g. 780 px at a density
               // of 3.0.
               val dp = TypedValue.applyDimension(
                   TypedValue.COMPLEX_UNIT_DIP,
                   260f,
                   this@PlayerActivity.resources.displayMetrics
               ).toInt()
               layoutParams.height = dp
               layoutParams.width = dp
           }
        }
    }

     /**
      * Both loops remove this activity and any references whose target is gone, each while holding
      * the same lock onResume takes when adding.
      */
     override fun onPause() {
        super.onPause()
        // Drop this activity and cleared references from the manager's listener lists
        playlistManager?.let { manager ->
            manager.playlistListenersLock.lock()
            val iterator = manager.playlistListeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                if (listener == null || listener == this) {
                    iterator.remove()
                }
            }
            manager.playlistListenersLock.unlock()
        }
        // Same cleanup for progress listeners; without it the entry added in onResume would stay
        // on the list until the activity is collected.
        playlistManager?.let { manager ->
            manager.progressListenersLock.lock()
            val iterator = manager.progressListeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                if (listener == null || listener == this) {
                    iterator.remove()
                }
            }
            manager.progressListenersLock.unlock()
        }
    }

    /**
     * Registration happens on every resume and is matched by removal in onPause, so each list
     * holds one entry for this activity while it is in front.
     */
    override fun onResume() {
        super.onResume()
        val manager = AppHolder.instance.playlistManager
        playlistManager = manager
        if (manager != null) {
            manager.playlistListenersLock.lock()
            manager.playlistListeners.add(WeakReference(this))
            manager.playlistListenersLock.unlock()
        }
        playlistManager?.let { controller ->
            controller.progressListenersLock.lock()
            controller.progressListeners.add(WeakReference(this))
            controller.progressListenersLock.unlock()
        }
        // STOPPED is the fallback when the manager has no state. Because onPlaybackStateChanged is skipped for STOPPED,
        // the controls keep their current visibility.
        val cur: PlaybackState = PlaybackState.STOPPED

        // Replays the current item so title, cover and download button are filled before the next
        // change callback.
        val itemChange: PlaylistItemChange<MediaItem>? = playlistManager?.currentItemChange
        if (itemChange != null) {
            showTrackInfo(itemChange.currentItem)
        }

        // The !! requires AppHolder to have supplied a manager here; a null playlistHandler falls
        // back to STOPPED.
        val curPlayState: PlaybackState =
            playlistManager!!.playlistHandler?.currentPlaybackState ?: cur

        if (curPlayState != cur) {
            onPlaybackStateChanged(curPlayState)
        }

        // Feeding the last known progress also completes the duration step armed by showTrackInfo
        // above, when the duration is already known.
        val curProgress =
            playlistManager?.playlistHandler?.currentMediaProgress


        if (curProgress != null) {
            onProgressUpdated(curProgress)
        }

        // Shuffle state is read from shared preferences and copied to
        // MediaService.isShuffleEnable, so the icon and that static flag agree.
        val sharedPreferences = applicationContext.getSharedPreferences(
            "KMSP_SETTING_APPS",
            MODE_PRIVATE
        )
        val isShuffleEnable = sharedPreferences.getBoolean(
            "shuffle",
            false
        )

        updateShuffleIcon(isShuffleEnable)

        MediaService.isShuffleEnable = isShuffleEnable

        repeatMode = sharedPreferences.getInt(
            "repeat", 0
        )

        if (repeatMode == 0) {
            binding.repeatButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_repeat_none_button))
        } else if (repeatMode == 2) {
            binding.repeatButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_repeat_all_button))
        } else {
            binding.repeatButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_repeat_one_button))
        }

    }


    /**
     * Seek bar values are milliseconds: max is the duration and progress the position. E.g. a
     * duration of 200000 with bufferPercentFloat 0.5 puts the secondary progress at 100000.
     */
    override fun onProgressUpdated(mediaProgress: MediaProgress): Boolean {
        // Only a positive duration ends the wait, so reports with 0 leave the max and duration
        // text unchanged until a real value arrives.
        if (awaitingDuration && mediaProgress.duration > 0) {
            awaitingDuration = false
            seekBar?.max = mediaProgress.duration.toInt()
            durationText?.text = formatTime(mediaProgress.duration)
        }

        if (!userSeeking) {
            seekBar?.secondaryProgress =
                (mediaProgress.duration * mediaProgress.bufferPercentFloat).toInt()
            // Negative positions are clamped to 0 so the thumb and text never show a negative
            // time.
            seekBar?.progress =
                max(
                    0L,
                    mediaProgress.position
                ).toInt()
            positionText?.text =
                formatTime(
                    max(
                        0L,
                        mediaProgress.position
                    )
                )
        }

        return true
    }

    override fun onPlaybackStateChanged(state: PlaybackState): Boolean {
        // The branches go by ordinal, so reordering the PlaybackState constants changes behaviour.
        // Ordinals 0, 1 and 4 show the loading bar, 2 and 3 restore the controls, 5 closes the
        // screen, and any other ordinal is ignored.
        when (state.ordinal) {
            // Hides the transport buttons while the loading bar shows; updatePlayPauseIcon brings
            // them back.
            0, 1, 4 -> {
                playPauseButton?.visibility = View.INVISIBLE
                previousButton?.visibility = View.INVISIBLE
                nextButton?.visibility = View.INVISIBLE
                loadingBar?.visibility = View.VISIBLE
            }
            2 -> {
                updatePlayPauseIcon(true)
            }
            3 -> {
                updatePlayPauseIcon(false)
            }
            // Closes the player screen.
            5 -> {
                finish()
            }
        }

        return true
    }

    /**
     * Only the item is used; hasNext and hasPrevious don't change the buttons here.
     */
    override fun onPlaylistItemChanged(
        item: MediaItem?,
        hasNext: Boolean,
        hasPrevious: Boolean
    ): Boolean {
        showTrackInfo(item)
        return true
    }

    /**
     * Restores the transport buttons and hides the loading bar, then shows the pause icon when
     * playing is wanted and the play icon otherwise.
     */
    fun updatePlayPauseIcon(playWhenReady: Boolean) {
        playPauseButton?.visibility = View.VISIBLE
        previousButton?.visibility = View.VISIBLE
        nextButton?.visibility = View.VISIBLE
        loadingBar?.visibility = View.INVISIBLE
        val drawable = if (playWhenReady) {
            R.drawable.ic_pause_button
        } else {
            R.drawable.ic_play_button
        }
        playPauseButton?.setImageResource(drawable)
    }

    /**
     * Called from onResume and on each item change.
     */
    @SuppressLint("Range")
    fun showTrackInfo(
       mediaItem: MediaItem?
    ) {

        // Arms the duration step in onProgressUpdated, even for a null item.
        awaitingDuration = true
        if (mediaItem != null) {
            // For a null item the cover and download button keep what the previous track set; only
            // the texts are cleared below.
            glideManager!!
                .load(mediaItem.thumbnailUrl)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop()
                        )
                        .dontAnimate()
                        .disallowHardwareConfig()
                )
                .into(coverImage!!)

            // Download state depends on whether a file exists at the item's download path.
            val filePath = AppHolder.instance.getDownloadPath(mediaItem.mediaId)

            // Downloaded tracks disable the button; a track still downloading stays enabled but is
            // tinted gray like a finished one.
            binding.downloadButton.isEnabled = !File(
                filePath
            ).isFile

            if (
                File(
                    filePath
                ).isFile|| DownloadTracker.isDownloading(mediaItem.mediaId)
            ) {
                binding.downloadButton.setColorFilter(
                    Color.GRAY
                )
            } else {
                binding.downloadButton.setColorFilter(
                    Color.WHITE
                )
            }

        }

        // A null item or null field gives an empty string, so text from the previous track is
        // cleared.
        titleText?.text =
            mediaItem?.mediaTitle ?: ""
        subtitleText?.text =
            mediaItem?.singerName ?: ""
        topTitleText?.text =
            mediaItem?.mediaTitle ?: ""
    }



    /**
     * The dialog is created before the button listeners are attached so both can be handed the
     * dialog itself.
     */
    fun showSetTimerDialog() {
        val builder: AlertDialog.Builder
        val dialog: AlertDialog
        val inflater =
            LayoutInflater.from(this)
        val promptsView =
            inflater.inflate(
                R.layout.layout_set_timer,
                null
            )

        builder =
            AlertDialog.Builder(
                this
            )
        builder.setTitle(
            getString(R.string.title_set_timer)
        )
        builder.setView(
            promptsView
        )

        dialog = builder.create()

        val setTimerButton: Button =
            promptsView.findViewById(R.id.setTimerButton)
        val cancelButton: Button = promptsView.findViewById(R.id.cancelButton)
        val radioGroup: RadioGroup = promptsView.findViewById(R.id.radioGroup)
        setTimerButton.setOnClickListener(
            SetTimerClickListener(radioGroup,
                promptsView ,dialog
            )

        )

        cancelButton.setOnClickListener(
            CancelClickListener(
                dialog,
                2
            )
        )

        dialog.show()

    }

    /**
     * Shuffles every track except the current one, which is moved to the front. E.g. queue [A, B,
     * C, D] playing C: C is removed, [A, B, D] might shuffle to [D, A, B], and the result [C, D,
     * A, B] plays from index 0.
     */
    @SuppressLint("Range")
    fun shuffleQueue() {

        playlistManager =
            AppHolder.instance.playlistManager

        val original =
            PlayerData.getVmMedias()
        val queue =
            original.toMutableList()

        // The unshuffled order is saved first, as a separate copy, in PlayerData.originalMedias.
        PlayerData.originalMedias =
            queue.toMutableList() as ArrayList<MediaItem>

        // Only the first equal entry is removed; if the current item isn't in the list, nothing is
        // removed and it is still inserted at the front, making the queue one longer.
        for (
        i in 0 until queue.size
        ) {
            if (
                queue[i] ==
                playlistManager?.currentItem
            ) {
                queue.removeAt(
                    i
                )
                break
            }
        }
        // Seeding with System.nanoTime gives a different order on each call.
        Collections.shuffle(
            queue,
            Random(
                System.nanoTime()
            )
        )

        queue.add(
            0,
            playlistManager!!.currentItem
        )
        // playIndex must be 0 before setPlaylist, which reads it as the start position.
        playIndex = 0

        setPlaylist(
            queue
        )

        // Sets the same position a second time, after setPlaylist already did.
        playlistManager?.setCurrentPosition(
            playIndex
        )

        // The shuffled order becomes the stored list, while originalMedias keeps the order from
        // before shuffling.
        PlayerData.setVmMedias(
            queue.toMutableList()
        )

    }

    /**
     * Takes its start position from playIndex, so callers set that field first; with no manager
     * nothing changes.
     */
    @SuppressLint("Range")
    fun setPlaylist(list: List<MediaItem>) {

        val manager =
            AppHolder.instance.playlistManager
        playlistManager = manager
        if (manager != null) {
            val currentWindowIndex = playIndex
            // Replaces the manager's list with the given one and then calls setCurrentPosition with playIndex.
            manager.items = list
            manager.setCurrentPosition(
                currentWindowIndex
            )
        }
    }

    /**
     * Picks the selected or plain shuffle icon.
     */
    fun updateShuffleIcon(isShuffleEnable: Boolean) {
        when {
            isShuffleEnable -> {
                binding.shuffleButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_shuffle_selected_button
                    )
                )
            }
            else -> {
                binding.shuffleButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_shuffle_button
                    )
                )
            }
        }
    }



    /**
     * Returns "--:--" for negative input; otherwise minutes and seconds, with hours added from one
     * hour up. E.g. 185000 ms gives "03:05" and 3725000 ms gives "1:02:05". Hours are taken modulo
     * 24, so 90000000 ms (25 hours) shows as "1:00:00".
     */
    private fun formatTime(timeMs: Long): String {
        if (timeMs < 0) {
            return "--:--"
        }
        val seconds: Long = timeMs % 60000 / 1000
        val minutes: Long = timeMs % 3600000 / 60000
        val hours: Long = timeMs % 86400000 / 3600000
        // Clears the shared buffer; without this each result would also contain every earlier one.
        formatBuilder.setLength(0)
        return if (hours > 0) {
            formatter.format(
                "%d:%02d:%02d",
                hours,
                minutes,
                seconds
            ).toString()
        } else {
            formatter.format(
                "%02d:%02d",
                minutes,
                seconds
            ).toString()
        }
    }

    /**
     * Turns drags on the seek bar into a seek request: the start of a touch notifies the manager,
     * and release sends the chosen millisecond position to the media service.
     */
    private inner class SeekBarListener :
        SeekBar.OnSeekBarChangeListener {
        /**
         * -1 means no drag is in progress; otherwise it holds the latest dragged position.
         */
        private var pendingProgress: Int =
            -1

        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
            if (!fromUser) {
                // Programmatic updates from onProgressUpdated are ignored, so only drags are recorded as a seek
                // target.
                return
            }
            // Updates the position text live during a drag, since onProgressUpdated skips it while
            // userSeeking is true.
            pendingProgress = progress
            positionText?.text =
                formatTime(
                    progress.toLong()
                )
        }
        override fun onStartTrackingTouch(
            seekBar: SeekBar
        ) {
            // Setting userSeeking first stops progress reports from moving the thumb under the
            // finger.
            userSeeking = true
            // Starts from the current position, so a touch released without moving seeks to where
            // the thumb already was.
            pendingProgress =
                seekBar.progress
            // Sends the manager's seek-started pending intent.
            playlistManager?.let {
                it.sendPendingIntent(it.seekStartedPendingIntent)
            }
        }
        override fun onStopTrackingTouch(
            seekBar: SeekBar
        ) {
            // Cleared before sending, so the next progress report moves the thumb again.
            userSeeking = false
            val controller = playlistManager
            if (controller != null) {
                // Progress is already in milliseconds because the seek bar max is the duration, so
                // it goes out as the seek position unchanged.
                val position = pendingProgress.toLong()
                // Ask the media service to seek to the released position
                val intent = controller.seekEndedIntent
                if (intent != null) {
                    intent.putExtra(RemoteActions.ACTION_EXTRA_SEEK_POSITION, position)
                    // Started through the manager's application; a null intent means nothing is
                    // sent.
                    controller.application.startService(intent)
                }
            }
            // Back to the idle marker.
            pendingProgress = -1
        }
    }

}
