/*
 * Endless-scroll hook for DynamicFragment: each load-more request shows the spinner, then starts a
 * network-checked load.
 */
package app.ui.dynamic

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.player.EndlessScrollListener

class ScrollListener(
    val fragment: DynamicFragment,
    layoutManager: RecyclerView.LayoutManager?,
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore() {
        fragment.showLoading(true)
        fragment.checkNetworkAndLoad()
    }
}
