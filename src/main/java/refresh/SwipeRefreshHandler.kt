package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import singer.SingerCategoryFragment

/** Pull to refresh on a singers page: loads the singers again. */
class SwipeRefreshHandler(val fragment: SingerCategoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.loadSingers()
    }
}
