package actions

import android.view.View
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity
import data.PlayerData

/**
 * The player's previous button (kind 1): at the first song it goes round to the last one.
 */
class PreviousClickListener(private val activity: PlayerActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val manager = activity.playlistManager ?: return
        if (manager.currentPosition == 0) {
            manager.setCurrentPosition(PlayerData.getVmMedias().size - 1)
            manager.play(0, false)
        } else {
            manager.invokePrevious()
        }
    }
}
