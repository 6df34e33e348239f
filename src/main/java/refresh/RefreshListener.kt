package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment

/** Pull to refresh on the Productions tab: loads the productions again. */
class RefreshListener(val fragment: ProductionFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.viewModel.value.loadProductions()
    }
}
