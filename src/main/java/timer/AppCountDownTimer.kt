package timer

import android.os.CountDownTimer
import android.os.SystemClock
import com.lorribex.khmermusicpro.ui.MyApp
import kotlin.math.max

/**
 * The sleep timer: counts down to the app's sleepAt time, then pauses what plays. With no sleep time
 * set it ends at once and does nothing, so a restart (MediaService restarts it) keeps the same end.
 */
class AppCountDownTimer(private val app: MyApp) :
    CountDownTimer(max(0L, app.sleepAt - SystemClock.elapsedRealtime()), 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (app.sleepAt != 0L) {
            app.sleepAt = 0L
            app.playlistManager.playlistHandler?.pause()
        }
    }
}
