package playlist

import android.app.Application
import app.ui.items.MediaItem
import com.devbrackets.android.playlistcore.manager.ListPlaylistManager
import com.lorribex.khmermusicpro.ui.component.service.MediaService

/**
 * The app's play queue: the songs, the current position and the listeners, played by MediaService.
 */
class PlaybackQueue(application: Application) : ListPlaylistManager<MediaItem>(application, MediaService::class.java)
