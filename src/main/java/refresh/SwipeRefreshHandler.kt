package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import singer.SingerFragment2

/** Pull to refresh on a singers page: loads the singers again. */
class SwipeRefreshHandler(val fragment: SingerFragment2) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.loadSingers()
    }
}
