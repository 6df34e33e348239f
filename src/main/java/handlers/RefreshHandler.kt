package handlers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity

/** Pull to refresh on the Productions screen: loads the productions again. */
class RefreshHandler(val activity: ProductionActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.binding.refreshLayout.isRefreshing = false
        activity.productionViewModel.loadProductions()
    }
}
