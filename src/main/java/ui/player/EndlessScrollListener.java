/*
 * Calls onLoadMore when a RecyclerView laid out by a LinearLayoutManager scrolls close to its end.
 * Each scroll posts a check to a Handler on the current thread, which refreshes the item counts
 * and then compares them. The loading flag blocks repeated calls until the total item count grows
 * past previousTotal, so the subclass must add items to the list for the next load to fire.
 */
package ui.player;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
  /**
   * Counts items left below the visible ones: loading fires once at most two unseen items remain
   * after the last visible item.
   */
  public final int visibleThreshold = 2;
  public int previousTotal;
  /**
   * Starting true with previousTotal 0 means the first check only clears loading once the list
   * holds any items.
   */
  public boolean loading = true;

  public LinearLayoutManager layoutManager;
  public boolean loadEnabled;
  public int firstVisibleItem;
  public int visibleItemCount;
  public int totalItemCount;

  public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
    this.layoutManager = linearLayoutManager;
    this.loadEnabled = true;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (layoutManager == null) {
      return;
    }
    // Defer the check until the layout has settled
    new Handler().post(new Function0() {
          public final Object invoke() {
            EndlessScrollListener.this.visibleItemCount = recyclerView.getChildCount();
            // When loadEnabled is false, totalItemCount and firstVisibleItem keep their last
            // values and only the visible child count is refreshed.
            if (EndlessScrollListener.this.loadEnabled) {
              RecyclerView.LayoutManager layoutManager = EndlessScrollListener.this.layoutManager;
              if (layoutManager != null) {
                EndlessScrollListener.this.totalItemCount = layoutManager.getItemCount();
                EndlessScrollListener.this.firstVisibleItem = EndlessScrollListener.this.layoutManager.findFirstVisibleItemPosition();
              }
            }

            if (EndlessScrollListener.this.loading) {
              // Growth of the total past the stored count marks the previous load as done and
              // records the new total.
              if (EndlessScrollListener.this.totalItemCount > EndlessScrollListener.this.previousTotal) {
                EndlessScrollListener.this.loading = false;
                EndlessScrollListener.this.previousTotal = EndlessScrollListener.this.totalItemCount;
              }
            }
            // Example: 20 items, 6 visible, first visible at 12, loading false: 20 - 6 = 14 <= 12
            // + 2, so onLoadMore runs and loading stays true until the total exceeds the stored
            // previousTotal.
            if (!EndlessScrollListener.this.loading &&
                EndlessScrollListener.this.totalItemCount - EndlessScrollListener.this.visibleItemCount <= EndlessScrollListener.this.firstVisibleItem + EndlessScrollListener.this.visibleThreshold) {
              EndlessScrollListener.this.onLoadMore();
              EndlessScrollListener.this.loading = true;
            }
            return Unit.INSTANCE;
          }
        }::invoke);
  }

  public abstract void onLoadMore();
}
