package playeractions

import android.view.View
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity

/**
 * The player toolbar's back arrow (kind 0): leaves the screen as the back key does.
 */
class NavigationBackListener(private val activity: PlayerActivity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
