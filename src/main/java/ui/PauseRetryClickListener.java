/*
 * Handles the status button for a download whose status is 6. It disables the button so it cannot
 * be tapped again and asks the controller to retry the task by id. The next bind of that row
 * re-enables the button.
 */
package ui;

import android.view.View;

public final class PauseRetryClickListener implements View.OnClickListener {

    public final DownloadingAdapter adapter;
    public final DownloadingAdapter.DownloadingViewHolder holder;
    public final DownloadingAdapter.DownloadItem item;

    public PauseRetryClickListener(DownloadingAdapter adapter,DownloadingAdapter.DownloadingViewHolder holder,DownloadingAdapter.DownloadItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        holder.statusButton.setEnabled(false);
        adapter.controller.onRetryDownload(item.task.getId());
    }
}
