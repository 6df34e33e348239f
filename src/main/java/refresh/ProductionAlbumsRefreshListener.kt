package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity

/** Pull to refresh on a production's albums: loads them again. */
class ProductionAlbumsRefreshListener(val activity: ListAlbumByProductionActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.binding.refreshLayout.isRefreshing = false
        activity.productionViewModel.loadAlbumsById(activity.production!!.id)
    }
}
