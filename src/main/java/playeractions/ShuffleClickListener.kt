package playeractions

import android.content.Context
import android.view.View
import app.AppHolder
import com.lorribex.khmermusicpro.ui.component.service.MediaService
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity
import data.PlayerData

/**
 * The player's shuffle button: turns shuffle on (the queue is shuffled with the current song first)
 * or off (the unshuffled queue comes back, on the same song), saved as "shuffle".
 */
class ShuffleClickListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val settings = activity.applicationContext.getSharedPreferences("KMSP_SETTING_APPS", Context.MODE_PRIVATE)
        val shuffle = !settings.getBoolean("shuffle", false)
        settings.edit().putBoolean("shuffle", shuffle).apply()
        MediaService.isShuffleEnable = shuffle
        if (shuffle) {
            activity.shuffleQueue()
        } else {
            val manager = AppHolder.instance.playlistManager
            val current = manager.currentItem
            manager.items = PlayerData.originalMedias
            manager.setCurrentPosition(PlayerData.originalMedias.indexOf(current))
            PlayerData.setVmMedias(PlayerData.originalMedias)
        }
        activity.updateShuffleIcon(shuffle)
    }
}
