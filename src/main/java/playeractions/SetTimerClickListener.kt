package playeractions

import android.os.SystemClock
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.AppHolder
import timer.AppCountDownTimer

/**
 * The sleep-timer dialog's set button: the checked option's tag is the minutes until playback is
 * paused (0 turns the timer off); the app's timer is restarted on it.
 */
class SetTimerClickListener(
    private val radioGroup: RadioGroup,
    private val view: View,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val minutes = (view.findViewById<View>(radioGroup.checkedRadioButtonId)?.tag as String?)?.toLong() ?: return
        val app = AppHolder.instance
        app.sleepAt = if (minutes > 0) SystemClock.elapsedRealtime() + minutes * 60_000L else 0L
        app.countDownTimer?.cancel()
        app.countDownTimer = AppCountDownTimer(app).start()
        dialog.dismiss()
    }
}
