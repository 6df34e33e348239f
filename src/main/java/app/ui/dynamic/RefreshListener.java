/*
 * Handles a swipe-to-refresh on DynamicFragment by resetting paging to the first page and loading
 * again.
 */
package app.ui.dynamic;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.player.EndlessScrollListener;

public final class RefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    public final DynamicFragment fragment;

    @Override
    public final void onRefresh() {
        DynamicFragment dynamicFragment = this.fragment;
        dynamicFragment.binding.refreshLayout.setRefreshing(false);
        // With offset 0, the next non-empty result clears the shown items before appending;
        // pageSize 20 is the step the offset later advances by.
        dynamicFragment.pageSize = 20;
        dynamicFragment.offset = 0;
        dynamicFragment.checkNetworkAndLoad();
        EndlessScrollListener scrollListener = dynamicFragment.scrollListener;
        // Clears the total the scroll listener last recorded, since the list starts over from the
        // first page; skipped when the fragment has no listener yet.
        if (scrollListener != null) {
            scrollListener.previousTotal = 0;
        }
    }

    public RefreshListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }
}
