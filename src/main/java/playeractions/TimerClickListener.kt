package playeractions

import android.view.View
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity

/**
 * The player's timer button: opens the sleep-timer dialog.
 */
class TimerClickListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showSetTimerDialog()
    }
}
