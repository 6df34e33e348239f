package albums

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.items.LatestAlbumItem
import com.lorribex.khmermusicpro.data.model.LatestAlbumModel
import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity
import lang.Result

/** Adds each loaded page of latest albums (the first page replaces the list) and moves to the next page. */
class LatestAlbumObserver(val activity: LatestAlbumActivity) : Observer<Result<*>> {
    override fun onChanged(value: Result<*>) {
        activity.setLoading(false)
        val list = value.value as? List<*> ?: return
        if (activity.page == 1) activity.itemList.items.clear()
        list.forEach { activity.itemList.addItem(LatestAlbumItem(it as LatestAlbumModel)) }
        if (list.isNotEmpty()) activity.page++
    }
}

/** Pull to refresh on the latest albums: loads them again from the first page. */
class AlbumRefreshListener(val activity: LatestAlbumActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.binding.swipeRefresh.isRefreshing = false
        activity.page = 1
        activity.loadMoreListener?.previousTotal = 0
        activity.setLoading(true)
        activity.viewModel.loadLatestAlbums(activity.page, activity.pageSize)
    }
}
