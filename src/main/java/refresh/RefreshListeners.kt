package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity
import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment
import singer.SingerFragment2

/** Pull to refresh on a singers page: loads the singers again. */
class SwipeRefreshHandler(val fragment: SingerFragment2) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.loadSingers()
    }
}

/** Pull to refresh on a production's albums: loads them again. */
class SingerStateObserver(val activity: ListAlbumByProductionActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.binding.refreshLayout.isRefreshing = false
        activity.productionViewModel.loadAlbumsById(activity.production!!.id)
    }
}

/** Pull to refresh on the Productions tab: loads the productions again. */
class RefreshListener(val fragment: ProductionFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.viewModel.value.loadProductions()
    }
}
