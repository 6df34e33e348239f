package navigation

import android.view.View
import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity

/** The Productions screen's toolbar arrow: goes back. */
class NavigationClickListener(val activity: ProductionActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = activity.onBackPressed()
}
